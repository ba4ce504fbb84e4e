/*
 * Installed in the fragment component; Hilt_CreateTodoDialog casts its generated component to this
 * type when the dialog is attached.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateTodoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateTodoDialog_GeneratedInjector {
  /**
   * Reached through the base class's inject, whose flag stops the two onAttach calls from
   * injecting twice.
   */
  void injectCreateTodoDialog(CreateTodoDialog createTodoDialog);
}
