/*
 * Writes a recurrence rule from the repeat picker back onto a CreateTodoDialog, acting as a Kotlin
 * Function1 callback. applyRule copies the rule, its repeat type and its rule bits into the
 * dialog's fields. It then refreshes the repeat label, the end-time row and the end-of-repeat
 * label from those fields. The dialog must be attached when this runs, because every string is
 * read through requireContext. invoke only adapts applyRule to the callback shape.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import android.widget.TextView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.extension.DateExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CreateTodoDialogHandleEventClickRepeatDialogModeRepeat implements Function1<CalendarRecurrenceRule, Unit> {
    CreateTodoDialog createTodoDialog;

    public CreateTodoDialogHandleEventClickRepeatDialogModeRepeat(CreateTodoDialog createTodoDialog) {
        this.createTodoDialog = createTodoDialog;
    }

    public void applyRule(CalendarRecurrenceRule calendarRecurrenceRule) {
        createTodoDialog.recurrenceRule = calendarRecurrenceRule;
        createTodoDialog.currentTypeRepeat = calendarRecurrenceRule.getTypeRepeat();
        createTodoDialog.totalRuleBits = calendarRecurrenceRule.getRepeatRuleBits();
        // The label is built from the type, the interval and the bits. A null interval is passed
        // as 1, and a non-numeric interval string throws NumberFormatException from
        // Integer.parseInt.
        CreateTodoDialog.bindingOf(createTodoDialog).tvRepeat.setText(FuncSharedPref.convertTypeRepeatToString(createTodoDialog.currentTypeRepeat,
                createTodoDialog.requireContext(), calendarRecurrenceRule.getInterval() == null ? 1 : Integer.parseInt(calendarRecurrenceRule.getInterval()), calendarRecurrenceRule.getRepeatRuleBits()));
        // The end-time row follows the new type: ViewExt.gone receives true only for
        // TypeRepeat.NEVER.
        ViewExt.gone(CreateTodoDialog.bindingOf(createTodoDialog).clTimeEnd, createTodoDialog.currentTypeRepeat == TypeRepeat.NEVER);
        // isSetTimeEndRepeat mirrors whether the rule carries an end, so the flag and the stored
        // end date change together.
        createTodoDialog.isSetTimeEndRepeat = calendarRecurrenceRule.getRecurrenceEnd() != null;
        if (calendarRecurrenceRule.getRecurrenceEnd() != null) {
            // The end is kept as a Calendar in timeEndRepeat and converted back to a Date for
            // display, so the label shows exactly the stored value.
            createTodoDialog.timeEndRepeat = DateExt.toCalendar(calendarRecurrenceRule.getRecurrenceEnd());
            TextView textView = CreateTodoDialog.bindingOf(this.createTodoDialog).tvTimeEndRepeat;
            CreateTodoDialog createTodoDialog3 = this.createTodoDialog;
            StringBuilder builder = new StringBuilder().append(createTodoDialog3.requireContext().getString(R.string.end_of_repeat_date)).append(' ');
            Date date = DateExt.toDate(this.createTodoDialog.timeEndRepeat);
            String currentDateFormat = this.createTodoDialog.getAppSharePrefs().getCurrentDateFormat();
            // The date pattern comes from the app preferences, and "yyyy-MM-dd" is used when none
            // is stored. The label reads as the end-of-repeat text, a space, then the formatted
            // date.
            textView.setText(builder.append(DateExt.format(date, currentDateFormat == null ? "yyyy-MM-dd" : currentDateFormat)).toString());
            return;
        }
        // With no end, the label falls back to the select-end prompt, and timeEndRepeat keeps
        // whatever value it held before.
        CreateTodoDialog.bindingOf(createTodoDialog).tvTimeEndRepeat.setText(createTodoDialog.requireContext().getString(R.string.select_end_todo));
        createTodoDialog.isSetTimeEndRepeat = false;
    }

    @Override
    public Unit invoke(CalendarRecurrenceRule calendarRecurrenceRule) {
        applyRule(calendarRecurrenceRule);
        return Unit.INSTANCE;
    }
}
