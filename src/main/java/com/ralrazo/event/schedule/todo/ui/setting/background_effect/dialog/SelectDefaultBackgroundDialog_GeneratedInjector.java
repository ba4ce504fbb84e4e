/*
 * Entry point in Hilt's fragment component; Hilt_SelectDefaultBackgroundDialog casts its component
 * to this interface and calls the method once on attach, so injected fields exist before onCreate.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SelectDefaultBackgroundDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectDefaultBackgroundDialog_GeneratedInjector {
  void injectSelectDefaultBackgroundDialog(SelectDefaultBackgroundDialog selectDefaultBackgroundDialog);
}
