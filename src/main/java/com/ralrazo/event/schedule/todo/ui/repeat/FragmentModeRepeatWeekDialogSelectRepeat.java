/*
 * Receives the interval picked in the frequency dialog for the weekly repeat screen: stores it on
 * the fragment, shows it in tvWeekRepeat and forwards it to the fragment's updateTitle callback.
 * For example, 4 sets interval to 4 and displays "4".
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FragmentModeRepeatWeekDialogSelectRepeat implements Function1<Integer, Unit> {
  FragmentModeRepeatWeek fragmentModeRepeatWeek;

  public FragmentModeRepeatWeekDialogSelectRepeat(FragmentModeRepeatWeek fragmentModeRepeatWeek) {
    this.fragmentModeRepeatWeek = fragmentModeRepeatWeek;
  }

  @Override()
  public Unit invoke(Integer integer) {
    invoke(integer.intValue());
    return Unit.INSTANCE;
  }

  public void invoke(int interval) {
    fragmentModeRepeatWeek.interval = interval;
    fragmentModeRepeatWeek.getViewBinding().tvWeekRepeat.setText(String.valueOf(fragmentModeRepeatWeek.interval));
    fragmentModeRepeatWeek.updateTitle.invoke(interval);
  }
}
