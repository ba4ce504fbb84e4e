/*
 * Keeps a week-strip calendar for a fragment. getWeeks finds the first day of the current week
 * from the saved start-of-week preference, using Monday when it is unset, and lists 201 week
 * starts around it. initCalendarView gives that list to a new WeekCalendarAdapter, and
 * reloadCalendarView swaps it into the existing one; both mark selectedWeek as current, and a tap
 * or a reload ends in the subclass's selectDate. initialize subscribes to StartWeekChanged on
 * RxBus so a changed preference rebuilds the list, and onDestroy drops that subscription.
 */
package com.ralrazo.event.schedule.todo.ui.base;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.common.base.BaseFragment;
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.extension.DateOfWeekExt;
import com.ralrazo.event.schedule.todo.ui.event.adapter.WeekCalendarAdapter;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.reflect.KClass;

public abstract class BaseWeekFragment<VM extends BaseViewModel, VB extends ViewBinding> extends BaseFragment<VM, VB> {
    /**
     * Number of weeks listed on each side of the current week; 100 gives 201 entries in all.
     */
    private final int lengthMaxWeek = 100;
    private ArrayList<LocalDate> listWeek = new ArrayList<>();
    /**
     * Start of the week shown as selected; getWeeks overwrites it with the current week's start
     * each time it runs, so a reload drops an earlier tapped choice.
     */
    private LocalDate selectedWeek = LocalDate.now();
    public WeekCalendarAdapter weekCalendarAdapter;
    private Disposable startWeekDisposable;

    public BaseWeekFragment(KClass<VM> kClass) {
        super(kClass);
    }

    /**
     * Called with a week's start date after a tap and after each reload.
     */
    public abstract void selectDate(LocalDate date);

    public int getLengthMaxWeek() {
        return lengthMaxWeek;
    }

    public ArrayList<LocalDate> getListWeek() {
        return listWeek;
    }

    public LocalDate getSelectedWeek() {
        return selectedWeek;
    }

    public WeekCalendarAdapter getWeekCalendarAdapter() {
        return weekCalendarAdapter;
    }

    public static void reloadWeekCalendar(BaseWeekFragment baseEventFragment) {
        baseEventFragment.reloadCalendarView();
    }

    /**
     * getWeeks must run before setCurrentWeek, because it is what sets selectedWeek to the current
     * week's start. The click listener works on the adapter instance created here: it marks the
     * tapped week, repaints all rows and then passes the week to selectDate.
     */
    public void initCalendarView() {
        ArrayList<LocalDate> weeks = getWeeks();
        this.setWeekCalendarAdapter(new WeekCalendarAdapter(weeks));
        WeekCalendarAdapter weekCalendarAdapter = this.getWeekCalendarAdapter();
        weekCalendarAdapter.setCurrentWeek(this.selectedWeek);
        this.getWeekCalendarAdapter().setOnClickListener(new WeekCalendarAdapter.ClickItemListener() {
            @Override
            public void onClick(LocalDate item, int position) {
                setSelectedWeek(item);
                weekCalendarAdapter.setCurrentWeek(getSelectedWeek());
                weekCalendarAdapter.notifyDataSetChanged();
                selectDate(item);
            }
        });
    }

    /**
     * Needs the adapter built by initCalendarView and refreshes that adapter's list in place
     * rather than making a new one.
     */
    private void reloadCalendarView() {
        ArrayList<LocalDate> weeks = getWeeks();
        getWeekCalendarAdapter().setListItem(weeks);
        WeekCalendarAdapter weekCalendarAdapter = getWeekCalendarAdapter();
        weekCalendarAdapter.setCurrentWeek(selectedWeek);
        weekCalendarAdapter.notifyDataSetChanged();

        selectDate(selectedWeek);
    }

    private ArrayList<LocalDate> getWeeks() {
        ArrayList<LocalDate> weeks = new ArrayList<>();
        try {
            Calendar calendar = Calendar.getInstance();
            int firstDay;

            DayOfWeek startWeek = getAppSharePrefs().getStartWeek();
            if (startWeek != null) {
                firstDay = DateOfWeekExt.getCalendarUnit(startWeek);
            } else {
                firstDay = Calendar.MONDAY;
            }

            // With the week starting on firstDay, setting DAY_OF_WEEK picks the start of the week
            // that holds today (today or before it).
            calendar.setFirstDayOfWeek(firstDay);
            calendar.set(Calendar.DAY_OF_WEEK, firstDay);

            // Example: with weeks starting on Monday and today a Thursday, this is that Monday,
            // and the loop adds the Mondays from 100 weeks before to 100 weeks after, putting this
            // week at index 100.
            selectedWeek = DateTimeUtils.INSTANCE.convertDateToLocalDate(new Date(calendar.getTimeInMillis()));
            for (int i = -lengthMaxWeek; i <= lengthMaxWeek; i++) {
                weeks.add(selectedWeek.plusWeeks(i));
            }
        } catch (Exception e) {
            // On failure the list is returned as far as it was filled, possibly empty, and
            // selectedWeek may keep its earlier value.
            e.printStackTrace();
        }

        return weeks;
    }

    @Override
    public void initialize() {
        // Dropping any earlier subscription keeps repeated initialize calls from leaving more than
        // one listener that reloads the calendar.
        if (startWeekDisposable != null) {
            startWeekDisposable.dispose();
        }
        startWeekDisposable = RxBus.INSTANCE.listen(RxBusEvent.StartWeekChanged.class).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                reloadWeekCalendar(BaseWeekFragment.this);
            }
        });
    }

    @Override
    public void onDestroy() {
        if (startWeekDisposable != null) {
            // Disposed before super.onDestroy so no later start-week event reloads this fragment.
            startWeekDisposable.dispose();
            startWeekDisposable = null;
        }
        super.onDestroy();
    }

    public void setListWeek(ArrayList<LocalDate> arrayList) {
        this.listWeek = arrayList;
    }

    public void setSelectedWeek(LocalDate localDate) {
        this.selectedWeek = localDate;
    }

    public void setWeekCalendarAdapter(WeekCalendarAdapter weekCalendarAdapter) {
        this.weekCalendarAdapter = weekCalendarAdapter;
    }
}
