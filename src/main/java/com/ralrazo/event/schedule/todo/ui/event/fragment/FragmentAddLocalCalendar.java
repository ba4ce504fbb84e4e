/*
 * Shows one selectable row for the local calendar option, mirroring the Google row. The same
 * isGoogle flag and callback are fixed when the page is built. Its radio button is checked when
 * the flag is false, and a tap on the row runs the caller's callback. Paired with the Google page,
 * both built from one flag, this gives a choice in which exactly one row shows as selected.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseFragment;
import com.ralrazo.event.schedule.todo.databinding.ItemLocalCalendarAddBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public class FragmentAddLocalCalendar extends BaseFragment<EmptyViewModel, ItemLocalCalendarAddBinding> {
  private final boolean isGoogle;
  private final Function0<Unit> callBack;

  public FragmentAddLocalCalendar(boolean isGoogle, Function0<Unit> callBack) {
    super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    this.isGoogle = isGoogle;
    this.callBack = callBack;
  }

  /**
   * Used by the system when it recreates the sheet's page; the recreated sheet closes itself.
   */
  public FragmentAddLocalCalendar() {
    // With the default flag false this page shows checked, while its callback ignores taps.
    this(false, () -> Unit.INSTANCE);
  }

  public Function0<Unit> getCallBack() {
    return callBack;
  }

  @Override
  public void initialize() {
    // The flag is inverted here: isGoogle false means the local calendar is the current choice.
    getViewBinding().rbLocal.setChecked(!isGoogle);
    getViewBinding().llLocalCalendar.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The tap is only reported; changing the checked state is left to whoever owns the
        // callback.
        getCallBack().invoke();
      }
    });
  }

  @Override
  public ItemLocalCalendarAddBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
    return ItemLocalCalendarAddBinding.inflate(inflater);
  }

  public boolean isGoogle() {
    return isGoogle;
  }
}
