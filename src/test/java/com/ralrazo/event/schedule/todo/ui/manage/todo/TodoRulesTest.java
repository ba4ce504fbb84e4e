package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.own;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.pickDate;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.stored;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.storeTodo;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rowTitled;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.ui.widget.Dialog1Button;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateTodoBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.List;

/** The rules the todo jobs rest on: series shifts, subtask edits that wait for Save, the URL check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TodoRulesTest {

    /** Moving a series by 30 days (more than an int of milliseconds holds) moves every occurrence. */
    @Test
    public void editAllShiftsEveryOccurrenceByMoreThan25Days() {
        LocalDate today = LocalDate.now();
        // Two days back through three days ahead gives six occurrences one day apart, which the
        // loop below expects.
        storeTodo("Stretch", today.minusDays(2).atTime(7, 0), today.plusDays(3));
        storeTodo("Read", today.atTime(20, 0), null);
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        DetailTodoActivity detail = DetailTodoTest.openDetail(home, "Stretch");
        DialogCreateTodoBinding form = DetailTodoTest.edit(detail, R.id.tvEditAllTaskRepeat);
        form.tvStartDate.performClick();
        // Each expected start below is the old start plus 30 days. That is 2,592,000,000 ms, above
        // the int limit of 2,147,483,647, so the shift cannot fit in an int of milliseconds.
        pickDate(today.plusDays(30));
        form.ivDone.performClick();
        idle();
        List<CalendarData> series = DetailTodoTest.series("Stretch");
        assertEquals(6, series.size());
        for (int i = 0; i < 6; i++) {
            // Seconds and nanos are cleared first, so only the date, hour and minute must match.
            assertEquals(today.minusDays(2).plusDays(30 + i).atTime(7, 0), DetailTodoTest.start(series.get(i)).withSecond(0).withNano(0));
        }
        assertEquals(today.atTime(20, 0), DetailTodoTest.start(DetailTodoTest.series("Read").get(0)));
    }

    /** A subtask removed in the edit dialog stays stored when the dialog is left, and goes on Save. */
    @Test
    public void subtaskRemovedInEditDialogIsDeletedOnlyOnSave() {
        LocalDate today = LocalDate.now();
        String errands = storeTodo("Errands", today.atTime(9, 0), null, "Bank", "Post").get(0).getId();
        String chores = storeTodo("Chores", today.atTime(10, 0), null, "Dishes", "Laundry").get(0).getId();
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        DetailTodoActivity detail = DetailTodoTest.openDetail(home, "Errands");

        DialogCreateTodoBinding form = DetailTodoTest.edit(detail, 0);
        // Deletes row 0 of the dialog's subtask list, which is Bank, given that Post is the
        // subtask left at the end.
        Reach.shown(own(row(form.rvSubTask, 0), R.id.ivDelete)).performClick();
        idle();
        // The dialog's list loses the row at once, while the store still holds both subtasks.
        assertEquals(1, form.rvSubTask.getAdapter().getItemCount());
        assertEquals(2, stored(errands).getListSubTask().size());
        // Back leaves the dialog without saving, so the store must keep both subtasks.
        form.ivBack.performClick();
        idle();
        assertEquals(2, stored(errands).getListSubTask().size());

        // A fresh edit dialog shows both subtasks again, so row 0 is Bank once more, and this time
        // Save commits the removal.
        form = DetailTodoTest.edit(detail, 0);
        Reach.shown(own(row(form.rvSubTask, 0), R.id.ivDelete)).performClick();
        idle();
        form.ivDone.performClick();
        idle();
        assertEquals(1, stored(errands).getListSubTask().size());
        assertEquals("Post", stored(errands).getListSubTask().get(0).getName());
        assertEquals(2, stored(chores).getListSubTask().size());
    }

    /** A bad URL is refused; a saved todo shows at once in the day list the "+" was used from. */
    @Test
    public void createRefusesBadUrlAndListsTheNewTodosOnTheDayPage() {
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        Reach.shown(shownDialog(home, TodoFragment.class).getViewBinding().tvDay).performClick();
        idle();
        DialogCreateTodoBinding form = CreateTodoTest.openCreateTodo(home);
        form.etTitle.setText("Bake");
        form.layoutInputLocation.llUrl.performClick();
        form.layoutInputLocation.etUrl.setText("not a link");
        // Saving with an unparseable URL must stop at a Dialog1Button and store nothing.
        form.ivDone.performClick();
        idle();
        assertNotNull(shownDialog(home, Dialog1Button.class));
        assertTrue(CreateTodoTest.todos("Bake").isEmpty());
        // The same form is reused with a valid https URL, and this save is what stores Bake.
        form.layoutInputLocation.etUrl.setText("https://example.com/bread");
        form.ivDone.performClick();
        idle();
        form = CreateTodoTest.openCreateTodo(home);
        form.etTitle.setText("Cook");
        form.ivDone.performClick();
        idle();
        assertEquals(1, CreateTodoTest.todos("Bake").size());
        RecyclerView day = shownDialog(home, TodoDailyFragment.class).getViewBinding().rvTodo;
        assertEquals(2, day.getAdapter().getItemCount());
        // The results are not used; these calls check only that a row with each title can be
        // found.
        rowTitled(day, "Bake");
        rowTitled(day, "Cook");
    }
}
