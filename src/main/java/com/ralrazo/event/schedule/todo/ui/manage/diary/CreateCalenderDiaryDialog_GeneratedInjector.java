/*
 * The fragment component carries this interface, and Hilt_CreateCalenderDiaryDialog casts it and
 * calls the method from onAttach, once, to fill injected fields.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateCalenderDiaryDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateCalenderDiaryDialog_GeneratedInjector {
  void injectCreateCalenderDiaryDialog(CreateCalenderDiaryDialog createCalenderDiaryDialog);
}
