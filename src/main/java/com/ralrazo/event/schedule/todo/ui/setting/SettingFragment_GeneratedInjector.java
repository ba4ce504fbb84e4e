/*
 * Entry point in Hilt's FragmentComponent; Hilt_SettingFragment casts generatedComponent() to this
 * type and calls injectSettingFragment on its first attach.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}
