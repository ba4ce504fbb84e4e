/*
 * Runs a day view: a horizontal strip of day cells above a column of 24 hour labels, next to a
 * view pager of week pages whose vertical scroll follows the hour column. initialize creates the
 * database and calendar helpers, wires the add button, sets up the strip, then builds the hour
 * labels and schedules the pager adapter for 300 ms later. Until that delayed callback runs,
 * weeklyAdapter is null, so event refreshes and scroll forwarding do nothing. Hour-column
 * scrolling is stored in weekScrollY and pushed to the current page, while scrollTo moves the
 * column the other way. onResume refreshes the current page's events and rebuilds the hour labels.
 */
package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_day;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventInDayBinding;
import com.ralrazo.event.schedule.todo.extension.HandlerExt;
import com.ralrazo.event.schedule.todo.ui.event.adapter.MyWeekPagerAdapter;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.widget.MyScrollView;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.utils.Size;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;

@AndroidEntryPoint
public class FragmentEventInDay extends Hilt_FragmentEventInDay<EmptyViewModel, FragmentEventInDayBinding> implements WeekFragmentListener {

    /**
     * Set once to today when the fragment is constructed; it positions the strip and seeds the
     * pager adapter.
     */
    LocalDate selectedDate = LocalDate.now();

    /**
     * Last vertical offset of the hour column, written by the scroll listener and by scrollTo and
     * read back through getCurrScrollY.
     */
    int weekScrollY;

    /**
     * Stays null until the delayed callback in setupWeeklyViewPager assigns it, so every user
     * checks for null first.
     */
    MyWeekPagerAdapter weeklyAdapter;

    DataBaseHelper dataBaseHelper;

    public FragmentEventInDay(KClass<EmptyViewModel> kc) {
        super(kc);
    }

    public FragmentEventInDay() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    /**
     * Static accessor so the anonymous scroll listener can reach the binding.
     */
    public static FragmentEventInDayBinding bindingOf(FragmentEventInDay day) {
        return day.getViewBinding();
    }

    @Override
    public FragmentEventInDayBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is ignored and the binding is inflated without a parent.
        return FragmentEventInDayBinding.inflate(inflater);
    }

    private void initCalendar(){
        final FragmentEventInDayBinding fragmentEventInDayBinding = getViewBinding();
        // Each day cell is dp_70 wide and dp_90 tall, converted to pixels and truncated to whole
        // ints.
        float width = fragmentEventInDayBinding.calendarView.getResources().getDimension(R.dimen.dp_70);
        float height = fragmentEventInDayBinding.calendarView.getResources().getDimension(R.dimen.dp_90);
        fragmentEventInDayBinding.calendarView.setDaySize(new Size((int) width, (int) height));
        fragmentEventInDayBinding.calendarView.setDayBinder(new DayBinder<FragmentEventInDayInitCalendarDayViewContainer>() {

            @Override
            public void bind(@NonNull FragmentEventInDayInitCalendarDayViewContainer fragmentEventInDayInitCalendarDayViewContainer, CalendarDay calendarDay) {
                fragmentEventInDayInitCalendarDayViewContainer.bind(calendarDay);
            }

            @NonNull
            @Override
            public FragmentEventInDayInitCalendarDayViewContainer create(@NonNull View view) {
                // Each cell container gets the fragment and the binding along with its own view.
                return new FragmentEventInDayInitCalendarDayViewContainer(FragmentEventInDay.this,fragmentEventInDayBinding,view);
            }
        });

        YearMonth currentMonth = YearMonth.now();
        // The strip covers 25 months, 12 before and 12 after the current month; dates outside that
        // range cannot be scrolled to. Weeks start on the user's first day of the week (Monday
        // when unset).
        DayOfWeek startWeek = getAppSharePrefs().getStartWeek();
        fragmentEventInDayBinding.calendarView.setup(
                currentMonth.minusMonths(12), currentMonth.plusMonths(12), startWeek != null ? startWeek : DayOfWeek.MONDAY);

        // Scrolls to three days before the selected date so the selected day sits a few cells in:
        // for a selected 10th, the strip starts at the 7th.
        fragmentEventInDayBinding.calendarView.scrollToDate(
                selectedDate.minusDays(3)
        );
    }

    private void initOnClick(){
        ((FragmentEventInDayBinding)getViewBinding()).llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog uses the CalDAV helper that initialize stored, so the click only
                // works after initialize has run.
                CreateEventDialog dialog = new CreateEventDialog(null,null,null, getCalDAVHelper(), false);
                dialog.setListener(new CreateEventDialog.ClickDone() {
                    @Override
                    public void onClickDone(@Nullable CalendarData calendarData) {
                        // Refreshes only the page currently shown, whatever the dialog returns,
                        // including null.
                        updateEventInDay();
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(),"");
            }
        });
    }

    /**
     * The hour labels are built before the pager so the scroll listener is attached by the time
     * week pages start reporting.
     */
    private void setupFragment(){
        addHours();
        getViewBinding().weekViewHourHolder.setOnTouchListener(FragmentEventInDayExternalSynthetic.INSTANCE);
        setupWeeklyViewPager();
    }

    /**
     * Clears the column and adds one label per hour from 0 through 23, each dp_70 tall, then
     * attaches the scroll listener. Any exception, such as the fragment no longer having a
     * context, abandons the rebuild with whatever labels were added so far.
     */
    public void addHours() {
        try {
            int height = (int) requireContext().getResources().getDimension(R.dimen.dp_70);
            this.getViewBinding().weekViewHourHolder.removeAllViews();
            int hour = 0;
            do {
                int nextHour = hour + 1;
                // Inflated without a parent, so the label takes its layout params from the holder
                // when it is added.
                @SuppressLint("InflateParams") View hourView = this.getLayoutInflater().inflate(R.layout.hour_textview, null, false);
                if (hourView != null) {
                    TextView hourTextView = (TextView) hourView;
                    Calendar time = Calendar.getInstance();
                    // Each label shows the hour at minute zero.
                    time.set(Calendar.HOUR_OF_DAY, hour);
                    time.set(Calendar.MINUTE, 0);
                    // The label formats today's date at that hour using the hour format saved in
                    // preferences, so a changed format shows after the next rebuild.
                    hourTextView.setText(DateTimeUtils.INSTANCE.convertTimeMemo(new Date(time.getTimeInMillis()),getAppSharePrefs().getFormatHourTime()));
                    hourTextView.setHeight(height);
                    FragmentEventInDay.this.getViewBinding().weekViewHourHolder.addView(hourTextView);
                    // nextHour reaches 24 after the label for 23:00; the scroll listener is
                    // attached once and the loop exits here.
                    if (nextHour > 23) {
                        FragmentEventInDay.this.getViewBinding().weekViewHourScrollView.setOnScrollviewListener(new MyScrollView.ScrollViewListener() {
                            @Override
                            public void onScrollChanged(@NonNull MyScrollView myScrollView, int x, int scrollY, int oldX, int oldY) {
                                int y = scrollY;
                                FragmentEventInDay.this.weekScrollY = y;
                                MyWeekPagerAdapter weeklyAdapter = FragmentEventInDay.this.weeklyAdapter;
                                if (weeklyAdapter != null) {
                                    // Passes the current page index with the offset so only the
                                    // visible week page is scrolled to match.
                                    weeklyAdapter.updateScrollY(FragmentEventInDay.bindingOf(FragmentEventInDay.this).viewPager.getCurrentItem(), y);
                                }
                            }
                        });
                        return;
                    }
                    hour = nextHour;
                }
            } while (true);
        } catch (Exception e) {
            return;
        }
    }

    @Override
    public int getCurrScrollY() {
        return this.weekScrollY;
    }

    /**
     * Both helpers are created before the click handler and the strip are wired, and the hour
     * labels are built last, inside setupFragment.
     */
    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(requireContext());
        setCalDAVHelper(new CalDataHelper(requireContext(),getAppSharePrefs()));
        initOnClick();
        initCalendar();
        setupFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateEventInDay();
        // Rebuilding on each resume picks up a changed hour format, and the scroll listener is
        // attached again.
        addHours();
    }

    @Override
    public void scrollTo(int y) {
        // Called from week pages. It stores the offset too, so getCurrScrollY reports the same
        // value to pages created later.
        getViewBinding().weekViewHourScrollView.setScrollY(y);
        this.weekScrollY = y;
    }

    @Override
    public void updateHoursTopMargin(int hoursTopMargin) {

    }

    @Override
    public void updateRowHeight(int rowHeight) {

    }

    public void setupWeeklyViewPager() {
        try {
            // Builds the adapter 300 ms later on the child fragment manager, centred on
            // selectedDate. Failures are printed and leave weeklyAdapter null.
            HandlerExt.runDelayed(300L, new Function0<Unit>(){

                @Override
                public Unit invoke() {
                    try {
                        FragmentManager supportFragmentManager = getChildFragmentManager();
                        LocalDate selectedDate = FragmentEventInDay.this.selectedDate;
                        FragmentEventInDay.this.weeklyAdapter = new MyWeekPagerAdapter(supportFragmentManager, FragmentEventInDay.this, selectedDate);
                        ((FragmentEventInDayBinding)FragmentEventInDay.this.getViewBinding()).viewPager.setAdapter(FragmentEventInDay.this.weeklyAdapter);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return Unit.INSTANCE;
                }
            });
        } catch (Exception e) {
        }
    }

    public void updateEventInDay() {
        MyWeekPagerAdapter weeklyAdapter = this.weeklyAdapter;
        if (weeklyAdapter != null) {
            // Reloads events only for the page index currently shown in the pager.
            weeklyAdapter.updateEvents(getViewBinding().viewPager.getCurrentItem());
        }
    }
}
