/*
 * Receives the interval picked in the frequency dialog for the daily repeat screen: stores it on
 * the fragment, shows it in tvDayRepeat and forwards it to the fragment's updateTitle callback.
 * For example, 5 sets interval to 5 and displays "5".
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentModeRepeatDayDialogSelectRepeat implements Function1<Integer, Unit> { // select dialog
  FragmentModeRepeatDay fragmentModeRepeatDay;

  public FragmentModeRepeatDayDialogSelectRepeat(FragmentModeRepeatDay fragmentModeRepeatDay) {
    this.fragmentModeRepeatDay = fragmentModeRepeatDay;
  }

  @Override()
  public Unit invoke(Integer integer) {
    invoke(integer.intValue());
    return Unit.INSTANCE;
  }

  public void invoke(int interval) {
    fragmentModeRepeatDay.interval = interval;
    fragmentModeRepeatDay.getViewBinding().tvDayRepeat.setText(String.valueOf(fragmentModeRepeatDay.interval));
    fragmentModeRepeatDay.updateTitle.invoke(interval);
  }
}
