/*
 * Hilt_CreateEventDialog.inject casts its fragment component to this interface and calls it when
 * the dialog is attached.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateEventDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateEventDialog_GeneratedInjector {
  /**
   * Sets the dialog's injected fields; the base's injected flag limits this to one call.
   */
  void injectCreateEventDialog(CreateEventDialog createEventDialog);
}
