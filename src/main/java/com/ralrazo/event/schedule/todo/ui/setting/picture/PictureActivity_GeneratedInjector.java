/*
 * Entry point in Hilt's activity component; calling its method sets the injected members of a
 * PictureActivity from that component.
 */
package com.ralrazo.event.schedule.todo.ui.setting.picture;

import dagger.hilt.android.components.ActivityComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PictureActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PictureActivity_GeneratedInjector {
  void injectPictureActivity(PictureActivity pictureActivity);
}
