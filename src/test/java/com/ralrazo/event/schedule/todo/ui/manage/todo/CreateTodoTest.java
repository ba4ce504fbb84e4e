package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.db;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickDate;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickTime;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarRecurrenceRule;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeRepeat;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateTodoBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.ReminderAtBottomSheet;
import com.ralrazo.event.schedule.todo.ui.repeat.DialogModeRepeat;
import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;
import com.ralrazo.event.schedule.todo.calendar.helpers.WTodoTodayProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CreateTodoTest {

    /**
     * The title is spliced between single quotes, and sorting by start date puts a series'
     * occurrences in calendar order for index-based checks.
     */
    static List<CalendarData> todos(String title) {
        return db().getCalendarData(TypeCalendarData.todo, false,
                " AND title = '" + title + "' ORDER BY startDate ASC", true);
    }

    static DialogCreateTodoBinding openCreateTodo(CalenderHomeActivity home) {
        home.getViewBinding().ivAdd.performClick();
        idle();
        CreateTodoDialog dialog = shownDialog(home, CreateTodoDialog.class);
        assertNotNull(dialog);
        return dialog.getViewBinding();
    }

    /** Job 3: every control of the create dialog ends up in the stored rows; each is reachable on a small screen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void createTodoStoresRowsSchedulesRemindersAndRefreshesWidget() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).setAllowedToBindAppWidgets(true);
        widgets.bindAppWidgetIdIfAllowed(7, new ComponentName(app, WTodoTodayProvider.class));
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        LocalDate tomorrow = LocalDate.now().plusDays(1);

        // A one-time todo with everything filled in; a blank title is refused first.
        DialogCreateTodoBinding vb = openCreateTodo(home);
        Reach.shown(vb.ivDone).performClick();
        idle();
        assertNotNull(shownDialog(home, Dialog1Button.class));
        assertTrue(todos("").isEmpty() && db().getCalendarData(TypeCalendarData.todo, false, "", false).isEmpty());
        vb.etTitle.setText("Buy milk");
        vb.etDetail.setText("Two litres");
        Reach.shown(vb.tvStartDate).performClick();
        pickDate(tomorrow);
        Reach.shown(vb.tvStartTime).performClick();
        pickTime(9, 30);
        Reach.shown(vb.tvEndTime).performClick();
        pickTime(10, 45);
        // The fourth colour swatch is expected to be stored as the `be_weird2` colour.
        Reach.shown(vb.scPin).performClick();
        Reach.shown(vb.layoutSelectColor.ccm4.flColorMemo).performClick();
        Reach.shown(vb.reminderView.findViewById(R.id.llAddReminder)).performClick();
        idle();
        ReminderAtBottomSheet sheet = shownDialog(home, ReminderAtBottomSheet.class);
        Reach.shown(sheet.requireView().findViewById(R.id.tvDone)).performClick();
        idle();
        // The subtask switch shows the subtask rows, and each tap on "add subtask" below adds one
        // row, so two rows exist after two taps.
        Reach.shown(vb.scSubTask).performClick();
        // The start and end rows name their dates; the "+" stands with its "Add subtask".
        assertEquals(home.getString(R.string.start_date), ((TextView) vb.llStart.getChildAt(1)).getText().toString());
        assertEquals(home.getString(R.string.end_date), ((TextView) vb.llEnd.getChildAt(1)).getText().toString());
        assertEquals(home.getString(R.string.add_sub_task), ((TextView) vb.llAddSubtask.getChildAt(1)).getText().toString());
        Reach.shown(vb.llAddSubtask).performClick();
        Reach.shown(vb.llAddSubtask).performClick();
        idle();
        ((EditText) row(vb.rvSubTask, 0).findViewById(R.id.etSubtask)).setText("Shop");
        ((EditText) row(vb.rvSubTask, 1).findViewById(R.id.etSubtask)).setText("Pay");
        Reach.shown(vb.rvSubTask.getChildAt(1).findViewById(R.id.llStatus)).performClick();
        Reach.shown(vb.layoutInputLocation.llUrl).performClick();
        Reach.shown(vb.layoutInputLocation.etUrl).setText("https://example.com/milk");
        Reach.shown(vb.layoutInputLocation.llLocation).performClick();
        Reach.shown(vb.layoutInputLocation.etLocation).setText("Corner shop");
        Reach.shown(vb.ivDone).performClick();
        idle();

        List<CalendarData> milk = todos("Buy milk");
        assertEquals(1, milk.size());
        CalendarData todo = milk.get(0);
        assertEquals("Two litres", todo.getNote());
        assertEquals(tomorrow.atTime(9, 30), todo.getStartDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().withSecond(0).withNano(0));
        assertEquals(tomorrow.atTime(10, 45), todo.getEndDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime().withSecond(0).withNano(0));
        assertTrue(todo.isPin());
        assertFalse(todo.isAllDay());
        assertEquals(app.getString(R.color.be_weird2), todo.getRawColor());
        assertEquals(TypeRepeat.NEVER, todo.getRepeat());
        assertEquals("https://example.com/milk", todo.getUrl());
        assertEquals("Corner shop", todo.getLocation());
        assertEquals(2, todo.getReminders().size());
        ArrayList<SubTaskItem> subtasks = todo.getListSubTask();
        assertEquals(2, subtasks.size());
        assertEquals(TypeStatus.incomplete, todo.getStatus());
        List<String> names = new ArrayList<>();
        for (SubTaskItem s : subtasks) names.add(s.getName());
        assertTrue(names.contains("Shop") && names.contains("Pay"));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        assertEquals(2, shadowOf(alarms).getScheduledAlarms().size());
        boolean widgetRefreshed = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            widgetRefreshed |= sent.getComponent() != null
                    && WTodoTodayProvider.class.getName().equals(sent.getComponent().getClassName());
        }
        assertTrue(widgetRefreshed);

        // A second todo: all day, repeating every day until the day after tomorrow.
        vb = openCreateTodo(home);
        vb.etTitle.setText("Gym");
        Reach.shown(vb.scTime).performClick();
        Reach.shown(vb.tvRepeat).performClick();
        idle();
        // Confirming the repeat dialog with its default choice gives an every-day repeat.
        DialogModeRepeat repeat = shownDialog(home, DialogModeRepeat.class);
        Reach.shown(repeat.getViewBinding().tvOk).performClick();
        idle();
        // Starting today and ending the day after tomorrow gives three daily occurrences: today,
        // tomorrow and the day after.
        Reach.shown(vb.tvTimeEndRepeat).performClick();
        pickDate(LocalDate.now().plusDays(2));
        Reach.shown(vb.scSubTask).performClick();
        Reach.shown(vb.llAddSubtask).performClick();
        idle();
        ((EditText) row(vb.rvSubTask, 0).findViewById(R.id.etSubtask)).setText("Warm up");
        Reach.shown(vb.ivDone).performClick();
        idle();

        List<CalendarData> gym = todos("Gym");
        assertEquals(3, gym.size());
        for (CalendarData occurrence : gym) {
            assertTrue(occurrence.isAllDay());
            assertEquals(TypeRepeat.EVERY_DAY, occurrence.getRepeat());
            // Each occurrence shares the first one's root id, which ties the series together.
            assertEquals(gym.get(0).getRootId(), occurrence.getRootId());
            // Each occurrence has its own reminder and subtask rows.
            assertEquals(1, occurrence.getReminders().size());
            assertEquals(1, occurrence.getListSubTask().size());
            assertEquals("Warm up", occurrence.getListSubTask().get(0).getName());
        }
        // The occurrences point to a recurrence rule whose frequency matches the every-day repeat
        // value, and the last occurrence starts on the end date.
        CalendarRecurrenceRule rule = db().getCalendarRecurrenceRule(gym.get(0).getRecurrenceRuleId());
        assertNotNull(rule);
        assertEquals(TypeRepeat.EVERY_DAY.getValue(), rule.getFrequency());
        assertEquals(LocalDate.now().plusDays(2), gym.get(2).getStartDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());
    }

    /** Job 3: a repeat end date removed with its close button is not saved with the rule. */
    @Test
    public void removedRepeatEndIsNotSaved() {
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        DialogCreateTodoBinding vb = openCreateTodo(home);
        vb.etTitle.setText("Renew passport");
        Reach.shown(vb.tvRepeat).performClick();
        idle();
        Reach.shown(shownDialog(home, DialogModeRepeat.class).getViewBinding().tvEveryYear).performClick();
        Reach.shown(shownDialog(home, DialogModeRepeat.class).getViewBinding().tvOk).performClick();
        idle();
        Reach.shown(vb.tvTimeEndRepeat).performClick();
        // An every-year repeat ending a year from now would give two occurrences, today and a year
        // on. Because the end is cleared, more than two are stored and the rule's end is null.
        pickDate(LocalDate.now().plusYears(1));
        Reach.shown(vb.ivCloseTimeEnd).performClick();
        Reach.shown(vb.ivDone).performClick();
        idle();

        List<CalendarData> renew = todos("Renew passport");
        assertTrue(renew.size() > 2);
        assertEquals(TypeRepeat.EVERY_YEAR, renew.get(0).getRepeat());
        assertNull(db().getCalendarRecurrenceRule(renew.get(0).getRecurrenceRuleId()).getRecurrenceEnd());
    }
}
