package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.storeTodo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.databinding.DialogCreateTodoBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoDailyBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoMonthBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentTodoWeekBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TodoPagesTest {

    /**
     * Collects the tvTitle text for positions 0 up to itemCount minus 1, in adapter order, which
     * is the order the list assertions compare against.
     */
    static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            titles.add(((TextView) row(list, i).findViewById(R.id.tvTitle)).getText().toString());
        }
        return titles;
    }

    /**
     * getLocationOnScreen fills x and then y, so index 1 is the top edge in screen pixels. This
     * lets views with different parents be compared.
     */
    static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * Bottom edge is the top plus the height; for example, a view at y 200 that is 48 high ends at
     * 248.
     */
    static int bottom(View view) {
        return top(view) + view.getHeight();
    }

    /** Job 2: each todo page lists the todos of its period, with subtasks and progress; the tabs read in page order. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void pagesListTheTodosOfTheirPeriod() {
        LocalDate today = LocalDate.now();
        // Another day of this month, at least a week away from today.
        LocalDate sameMonth = today.getDayOfMonth() <= 14 ? today.withDayOfMonth(28) : today.withDayOfMonth(1);
        storeTodo("Write report", today.atTime(9, 0), null, "Draft", "xOutline");
        storeTodo("Call mum", today.atTime(18, 0), null);
        storeTodo("Plan trip", sameMonth.atTime(12, 0), null, "xBook");
        storeTodo("Old bill", today.minusDays(40).atTime(8, 0), null);
        storeTodo("Old letter", today.minusDays(45).atTime(8, 0), null, "xStamp", "Post");

        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        TodoFragment todo = shownDialog(home, TodoFragment.class);
        FragmentTodoBinding tabs = todo.getViewBinding();
        // The tab views are compared with llTab's first four children, so reordering the tabs in
        // the layout fails this check even if each tab still works.
        assertEquals(List.of(tabs.tvExpired, tabs.tvDay, tabs.tvWeek, tabs.tvMonth), List.of(tabs.llTab.getChildAt(0),
                tabs.llTab.getChildAt(1), tabs.llTab.getChildAt(2), tabs.llTab.getChildAt(3)));

        Reach.shown(tabs.tvExpired).performClick();
        idle();
        RecyclerView expired = shownDialog(home, TodoExpiredFragment.class).getViewBinding().rvExpiredTodo;
        assertEquals(List.of("Old letter", "Old bill"), titles(expired));

        Reach.shown(tabs.tvDay).performClick();
        idle();
        RecyclerView day = shownDialog(home, TodoDailyFragment.class).getViewBinding().rvTodo;
        // Grouped by status: not started before incomplete.
        assertEquals(List.of("Call mum", "Write report"), titles(day));
        // Row 1 is Write report after the status grouping. The expected 50 means one of its two
        // subtasks is done.
        View report = row(day, 1);
        assertEquals("50", ((TextView) report.findViewById(R.id.tvPercent)).getText().toString());
        RecyclerView subtasks = report.findViewById(R.id.rvSubtask);
        assertEquals(2, subtasks.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, report.findViewById(R.id.clSubtask).getVisibility());
        // The day's overview (the circle with its percent, "Today", the date, the count) stands above its list.
        FragmentTodoDailyBinding dayPage = shownDialog(home, TodoDailyFragment.class).getViewBinding();
        // Shared parents put the ring with its percent text in one container and the date with its
        // label in another. The position check below therefore only needs the ring and the count.
        assertEquals(dayPage.cpbTotal.getParent(), dayPage.tvTotalPercent.getParent());
        assertEquals(dayPage.tvOverview.getParent(), dayPage.tvDate.getParent());
        // Both the ring and the count line must end at or above the top edge of the list; touching
        // edges still pass.
        assertTrue(bottom(dayPage.cpbTotal) <= top(dayPage.rvTodo) && bottom(dayPage.tvTotalTask) <= top(dayPage.rvTodo));

        Reach.shown(tabs.tvWeek).performClick();
        idle();
        RecyclerView week = shownDialog(home, TodoWeekFragment.class).getViewBinding().rvTodoWeek;
        assertEquals(List.of("Call mum", "Write report"), titles(week));
        // The week chooser, then the week's overview, then its list.
        FragmentTodoWeekBinding weekPage = shownDialog(home, TodoWeekFragment.class).getViewBinding();
        // Same check for the week page, whose week chooser must end above the ring, while the
        // count must end above the week's list.
        assertTrue(bottom(weekPage.rvWeek) <= top(weekPage.cpbTotal) && bottom(weekPage.tvTotalTask) <= top(weekPage.rvTodoWeek));

        Reach.shown(tabs.tvMonth).performClick();
        idle();
        RecyclerView month = shownDialog(home, TodoMonthFragment.class).getViewBinding().rvTodoMonth;
        List<String> monthTitles = titles(month);
        assertEquals(3, monthTitles.size());
        assertTrue(monthTitles.containsAll(List.of("Call mum", "Write report", "Plan trip")));
        // Only the third position is pinned; the first two are checked as a set.
        assertEquals("Plan trip", monthTitles.get(2));
        FragmentTodoMonthBinding monthPage = shownDialog(home, TodoMonthFragment.class).getViewBinding();
        assertTrue(bottom(monthPage.rvMonth) <= top(monthPage.cpbTotal) && bottom(monthPage.tvTotalTask) <= top(monthPage.rvTodoMonth));
    }

    /** The tab reopens on its saved page, today's-todos route opens the day page, "+" takes the date of the page shown. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void tabKeepsItsPageAndPlusTakesThePageDate() {
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        Reach.shown(shownDialog(home, TodoFragment.class).getViewBinding().tvWeek).performClick();
        idle();
        TodoWeekFragment week = shownDialog(home, TodoWeekFragment.class);
        // Clicks the week-chooser row at index getLengthMaxWeek() plus 1. The only requirement on
        // the result is that the selected week's date lies after today.
        Reach.shown(row(week.getViewBinding().rvWeek, week.getLengthMaxWeek() + 1).findViewById(R.id.llWeek)).performClick();
        idle();
        LocalDate nextWeek = week.getSelectedWeek();
        assertTrue(nextWeek.isAfter(LocalDate.now()));
        DialogCreateTodoBinding form = CreateTodoTest.openCreateTodo(home);
        form.etTitle.setText("Next week");
        Reach.shown(form.ivDone).performClick();
        idle();
        // The stored start date is converted back through the system zone and must equal the
        // selected week's date, not today.
        assertEquals(nextWeek, CreateTodoTest.todos("Next week").get(0).getStartDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        // A freshly opened tab must land on page index 2, the week page, because the week page was
        // left showing above.
        assertEquals(2, shownDialog(ManageTestHelper.openManageTab(), TodoFragment.class).getViewBinding().vpTodo.getCurrentItem());
        // A new home activity started with IS_TO_TODO must show index 1, the day page, even though
        // the saved page is the week page.
        Intent toTodo = new Intent(RuntimeEnvironment.getApplication(), CalenderHomeActivity.class).putExtra(IntentConstant.IS_TO_TODO, true);
        CalenderHomeActivity fromWidget = Robolectric.buildActivity(CalenderHomeActivity.class, toTodo).setup().get();
        idle();
        assertEquals(1, shownDialog(fromWidget, TodoFragment.class).getViewBinding().vpTodo.getCurrentItem());
    }
}
