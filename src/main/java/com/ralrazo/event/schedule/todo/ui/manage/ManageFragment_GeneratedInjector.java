/*
 * Hilt_ManageFragment.inject casts its fragment component to this interface and calls the method,
 * behind a flag so it runs once per fragment.
 */
package com.ralrazo.event.schedule.todo.ui.manage;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ManageFragment_GeneratedInjector {
  void injectManageFragment(ManageFragment manageFragment);
}
