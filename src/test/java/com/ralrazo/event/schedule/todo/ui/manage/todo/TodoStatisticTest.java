package com.ralrazo.event.schedule.todo.ui.manage.todo;

import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.idle;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.row;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.shownDialog;
import static com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper.storeTodo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.PieData;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.Reach;
import com.ralrazo.event.schedule.todo.databinding.ActivityStatisticTodoBinding;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.ui.manage.ManageTestHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class TodoStatisticTest {

    /** Job 6: the month's todos by status in the line chart and pie, unfinished days, a day tap. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void statisticsShowTheMonthAndATappedDayOpensTheDayPage() {
        LocalDate today = LocalDate.now();
        LocalDate other = today.getDayOfMonth() <= 14 ? today.withDayOfMonth(28) : today.withDayOfMonth(1);
        storeTodo("Write report", today.atTime(9, 0), null);
        storeTodo("Call mum", today.atTime(18, 0), null, "Dial", "xTalk");
        storeTodo("Plan trip", other.atTime(12, 0), null, "xBook");
        storeTodo("Pack bags", other.atTime(13, 0), null);
        CalenderHomeActivity home = ManageTestHelper.openManageTab();
        TodoFragment todo = shownDialog(home, TodoFragment.class);

        Reach.shown(todo.getViewBinding().llStatistic).performClick();
        idle();
        // The statistics screen is started for a result, and this captured request supplies both
        // the intent that builds it and the intent that the result is matched against.
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        TodoStatisticActivity stats = Robolectric.buildActivity(TodoStatisticActivity.class, request.intent).setup().get();
        idle();
        ActivityStatisticTodoBinding b = stats.getViewBinding();

        LineData lines = b.lineChart.getData();
        assertEquals(1f, lines.getDataSets().get(0).getEntryForIndex(today.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(1f, lines.getDataSets().get(0).getEntryForIndex(other.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(1f, lines.getDataSets().get(1).getEntryForIndex(today.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(1f, lines.getDataSets().get(2).getEntryForIndex(other.getDayOfMonth() - 1).getY(), 0f);
        assertEquals(today.lengthOfMonth(), lines.getDataSets().get(2).getEntryCount());
        assertEquals("2", b.itemStatus1.tvCount.getText().toString());
        assertEquals("1", b.itemStatus2.tvCount.getText().toString());
        assertEquals("1", b.itemStatus3.tvCount.getText().toString());
        PieData pie = b.pieChart.getData();
        assertEquals(50f, pie.getDataSets().get(0).getEntryForIndex(0).getY(), 0f);
        assertEquals(25f, pie.getDataSets().get(0).getEntryForIndex(2).getY(), 0f);
        // Slice labels show the share with its percent sign.
        assertEquals("50.0 %", pie.getDataSets().get(0).getValueFormatter().getPieLabel(50f, pie.getDataSets().get(0).getEntryForIndex(0)));

        // Days with unfinished todos, latest first: today with 2, the other day with 1.
        assertEquals(2, b.rvTaskNotComplete.getAdapter().getItemCount());
        // Rows run latest day first, so the other day is row 0 when it falls after today and row 1
        // otherwise; today takes the remaining row.
        int otherRow = other.isAfter(today) ? 0 : 1;
        assertEquals("1", ((TextView) row(b.rvTaskNotComplete, otherRow).findViewById(R.id.tvCountTask)).getText().toString());
        assertEquals("2", ((TextView) row(b.rvTaskNotComplete, 1 - otherRow).findViewById(R.id.tvCountTask)).getText().toString());
        // The tap must finish statistics with RESULT_OK. Its code and intent are then handed to
        // home, as the system would on return.
        Reach.shown(row(b.rvTaskNotComplete, otherRow).findViewById(R.id.llTask)).performClick();
        ShadowActivity result = shadowOf(stats);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        shadowOf(home).receiveResult(request.intent, result.getResultCode(), result.getResultIntent());
        idle();

        assertEquals(1, todo.getViewBinding().vpTodo.getCurrentItem());
        TodoDailyFragment day = shownDialog(home, TodoDailyFragment.class);
        assertEquals(other, day.getSelectedDate());
        assertEquals(2, day.getViewBinding().rvTodo.getAdapter().getItemCount());
    }
}
