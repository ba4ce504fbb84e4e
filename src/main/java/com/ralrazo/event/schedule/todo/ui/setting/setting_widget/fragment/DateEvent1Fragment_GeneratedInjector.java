/*
 * Hilt_DateEvent1Fragment casts its fragment component to this entry point and calls its method on
 * attach, which injects DateEvent1Fragment's fields.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DateEvent1Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DateEvent1Fragment_GeneratedInjector {
  void injectDateEvent1Fragment(DateEvent1Fragment dateEvent1Fragment);
}
