/*
 * Shows one selectable row for the Google calendar option. The flag and callback are fixed when
 * the page is built, with no setter to change them later. On setup the row's radio button is
 * checked when the flag is true, and a tap anywhere on the row runs the caller's callback, which
 * decides what choosing Google means.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseFragment;
import com.ralrazo.event.schedule.todo.databinding.ItemGoogleCalendarAddBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public class FragmentAddGoogleCalendar extends BaseFragment<EmptyViewModel, ItemGoogleCalendarAddBinding> {
  private final boolean isGoogle;
  private final Function0<Unit> callBack;

  public FragmentAddGoogleCalendar(boolean isGoogle, Function0<Unit> callBack) {
    super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    this.isGoogle = isGoogle;
    this.callBack = callBack;
  }

  /**
   * Used by the system when it recreates the sheet's page; the recreated sheet closes itself.
   */
  public FragmentAddGoogleCalendar() {
    // Defaults to an unchecked button and a callback that only returns Unit, so a tap on a
    // recreated page does nothing.
    this(false, () -> Unit.INSTANCE);
  }

  public Function0<Unit> getCallBack() {
    return callBack;
  }

  @Override
  public void initialize() {
    // Checked exactly when isGoogle is true; the local page checks on the opposite, so with the
    // same flag exactly one of the two rows shows checked.
    getViewBinding().rbGoogle.setChecked(isGoogle);
    getViewBinding().llGoogle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        getCallBack().invoke();
      }
    });
  }

  @Override
  public ItemGoogleCalendarAddBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
    // The container is not used, so the view is inflated without a parent and gets no layout
    // parameters from one.
    return ItemGoogleCalendarAddBinding.inflate(inflater);
  }

  public boolean isGoogle() {
    return isGoogle;
  }
}
