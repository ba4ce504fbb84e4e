/*
 * Entry point installed in the fragment component, through which Hilt_ListTodoDialog injects
 * ListTodoDialog's fields.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ListTodoDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ListTodoDialog_GeneratedInjector {
  /**
   * Called from inject() on first attach, after the generated component is cast to this type.
   */
  void injectListTodoDialog(ListTodoDialog listTodoDialog);
}
