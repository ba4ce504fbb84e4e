/*
 * Entry point in Hilt's FragmentComponent; Hilt_ChangeSoundDialog casts its component to this type
 * and calls injectChangeSoundDialog once, on first attach.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeSoundDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ChangeSoundDialog_GeneratedInjector {
  void injectChangeSoundDialog(ChangeSoundDialog changeSoundDialog);
}
