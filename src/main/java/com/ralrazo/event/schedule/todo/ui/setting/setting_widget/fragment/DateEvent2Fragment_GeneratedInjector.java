/*
 * Hilt_DateEvent2Fragment casts its fragment component to this entry point and calls its method on
 * attach, which injects DateEvent2Fragment's fields.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget.fragment;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DateEvent2Fragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DateEvent2Fragment_GeneratedInjector {
  void injectDateEvent2Fragment(DateEvent2Fragment dateEvent2Fragment);
}
