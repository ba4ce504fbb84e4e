/*
 * Receives a chosen interval for weekly repetition: it sets the interval, as a string, on the
 * first EVERY_WEEK rule in the dialog's recurrenceRules and then refreshes the dialog title. For
 * example, 2 is stored as "2".
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;

import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DialogModeRepeatFragmentModeWeek implements Function1<Integer, Unit> {
  DialogModeRepeat dialogModeRepeat;

  public DialogModeRepeatFragmentModeWeek(DialogModeRepeat dialogModeRepeat) {
    this.dialogModeRepeat = dialogModeRepeat;
  }

  @Override()
  public Unit invoke(Integer integer) {
    invoke(integer.intValue());
    return Unit.INSTANCE;
  }

  public void invoke(int interval) {
    for (CalendarRecurrenceRule it : dialogModeRepeat.recurrenceRules) {
      if (it.getTypeRepeat() == TypeRepeat.EVERY_WEEK) {
        it.setInterval(String.valueOf(interval));
        dialogModeRepeat.updateTitle();
        return;
      }
    }
    // Reached when the list holds no EVERY_WEEK rule, including when it is empty; the title is
    // then left unchanged.
    throw new NoSuchElementException("Collection contains no element matching the predicate.");
  }
}
