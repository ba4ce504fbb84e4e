package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.follow;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.own;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.rowTitled;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.stored;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.storeTodo;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class TickTodoTest {

    /**
     * Returns the first subtask whose name matches, so with duplicate names the earlier one wins.
     * The name must not be null, since equals is called on it. When nothing matches, the test
     * fails with that name as the message.
     */
    static TypeStatus subtaskStatus(CalendarData todo, String name) {
        for (SubTaskItem s : todo.getListSubTask()) if (name.equals(s.getName())) return s.getStatus();
        throw new AssertionError(name);
    }

    /** Job 4: ticks in the day list and in the detail screen are stored; a todo follows its subtasks. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void ticksInListAndDetailAreStored() {
        LocalDate today = LocalDate.now();
        String report = storeTodo("Write report", today.atTime(9, 0), null, "Draft", "xOutline").get(0).getId();
        String call = storeTodo("Call mum", today.atTime(18, 0), null, "Dial", "Talk").get(0).getId();
        // Feed cat has no subtasks and shares Call mum's status group, which keeps Call mum from
        // being the first of that group, as the first step needs.
        storeTodo("Feed cat", today.atTime(0, 0), null);
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        Reach.shown(shownDialog(home, TodoFragment.class).getViewBinding().tvDay).performClick();
        idle();
        RecyclerView day = shownDialog(home, TodoDailyFragment.class).getViewBinding().rvTodo;

        // Ticking a todo (not the first of its status group) ticks its subtasks too.
        Reach.shown(own(rowTitled(day, "Call mum"), R.id.llStatus)).performClick();
        idle();
        assertEquals(TypeStatus.completed, stored(call).getStatus());
        assertEquals(TypeStatus.completed, subtaskStatus(stored(call), "Talk"));

        // Ticking the last open subtask completes the todo.
        RecyclerView subtasks = rowTitled(day, "Write report").findViewById(R.id.rvSubtask);
        // Write report has two subtask rows, and the first one whose not-done icon is visible gets
        // clicked. This way the test does not depend on the order in which the adapter shows Draft
        // and Outline.
        for (int i = 0; i < 2; i++) {
            View sub = row(subtasks, i);
            if (sub.findViewById(R.id.ivNotDone).getVisibility() == View.VISIBLE) {
                Reach.shown(sub.findViewById(R.id.llStatus)).performClick();
                break;
            }
        }
        idle();
        assertEquals(TypeStatus.completed, subtaskStatus(stored(report), "Draft"));
        assertEquals(TypeStatus.completed, stored(report).getStatus());

        // In the detail screen, unticking one subtask makes the todo incomplete again.
        Reach.shown(rowTitled(day, "Write report").findViewById(R.id.llTask)).performClick();
        idle();
        DetailTodoActivity detail = follow(home, DetailTodoActivity.class);
        Reach.shown(row(detail.getViewBinding().rvSubTask, 0).findViewById(R.id.llStatus)).performClick();
        idle();
        assertEquals(TypeStatus.incomplete, stored(report).getStatus());
    }
}
