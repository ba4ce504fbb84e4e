/*
 * Shows the events of one selected day under a scrollable month calendar, and lets the user open,
 * add and reload them. initialize picks the day (today, or a day saved in app preferences), builds
 * the list adapter, loads the day's events, sets up the calendar after a short delay and wires the
 * buttons. refreshListEvent is the one reload path: onResume, an OK result from the detail screen
 * and the create dialog all call it. selectedDate is the shared state read by the query, the
 * filter, the title, the adapter and the calendar scroll.
 */
package com.ralrazo.event.schedule.todo.ui.event.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.ListCalendarFrom;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.databinding.ActivityEventBinding;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;
import com.ralrazo.event.schedule.todo.extension.HandlerExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.event.adapter.CalEventAdapter;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;
import com.kizitonwose.calendarview.CalendarView;
import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.ui.DayBinder;
import com.kizitonwose.calendarview.utils.Size;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;

@AndroidEntryPoint
public class EventActivity extends Hilt_EventActivity<EmptyViewModel, ActivityEventBinding> {
    DataBaseHelper dataBaseHelper;
    ArrayList<CalendarData> listEvent = new ArrayList<>();
    CalEventAdapter eventAdapter;
    LocalDate selectedDate = LocalDate.now();
    /**
     * Null until initialize runs; the add-event click checks it before opening the dialog.
     */
    CalDataHelper calDAVHelper;

    public EventActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(this);
        calDAVHelper = new CalDataHelper(this, getAppSharePrefs());
        // getBoolean gives false when the key is missing; when there are no extras at all, null is
        // passed to BooleanExt.isTrue instead.
        boolean isFromWidget = BooleanExt.isTrue(getIntent().getExtras() == null ? null : getIntent().getExtras().getBoolean(IntentConstant.IS_TO_EVENT_ACTIVITY));
        if (isFromWidget) {
            selectedDate = LocalDate.now();
        } else {
            try {
                if (selectedDate != null) {
                    // LocalDate.parse expects ISO yyyy-MM-dd text; a null or malformed stored
                    // value throws, and the catch falls back to today.
                    selectedDate = LocalDate.parse(getAppSharePrefs().getCurrentSelectDayEvent());
                }
            } catch (Exception e) {
                selectedDate = LocalDate.now();
            }
        }
        // The adapter is built before the first refresh so that the refresh can pass it the
        // selected day and notify it.
        initAdapter();
        refreshListEvent();
        HandlerExt.runDelayed(50, () -> {
            initCalendar();
            return Unit.INSTANCE;
        });
        initOnClick();

        boolean isFromCalldorado = BooleanExt.isTrue(getIntent().getExtras() == null ? null : getIntent().getExtras().getBoolean(IntentConstant.LAUNCH_FROM_CALLDORADO, false));
    }

    private void initAdapter() {
        // refreshListEvent clears and refills this same listEvent object rather than replacing it,
        // then calls notifyDataSetChanged.
        eventAdapter = new CalEventAdapter(listEvent,getAppSharePrefs());
        eventAdapter.setOnClickListener(new CalEventAdapter.ClickItemListener() {
            @Override
            public void onClick(CalendarData e, int position) {
                Intent intent = new Intent(EventActivity.this, DetailEventActivity.class);
                intent.putExtra(IntentConstant.DETAIL_EVENT, e);
                resultLauncherDetail.launch(intent);
            }
        });
        getViewBinding().rvEvent.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        getViewBinding().rvEvent.setAdapter(eventAdapter);
    }

    /**
     * Registered in a field initialiser, during construction, because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> resultLauncherDetail = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshListEvent();
                    }
                }
            });

    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the list also picks up changes made while
        // another screen was on top, even when that screen sent back no OK result.
        refreshListEvent();
        super.onResume();
    }

    private void initOnClick() {
        ActivityEventBinding binding = getViewBinding();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        binding.llAddEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LocalDate selectedDateTime = selectedDate;
                if (calDAVHelper != null) {
                    // Opened with selectedDate and calDAVHelper, with the other arguments null and
                    // false; on completion this screen only reloads and does not use the
                    // CalendarData it receives.
                    CreateEventDialog editEventDialog = new CreateEventDialog(null, selectedDateTime, null, calDAVHelper, false);
                    editEventDialog.setListener(new CreateEventDialog.ClickDone() {
                        @Override
                        public void onClickDone(@NonNull CalendarData calendarData) {
                            refreshListEvent();
                        }
                    });
                    editEventDialog.show(getSupportFragmentManager(), "");
                }
            }
        });
    }

    private String getQueryEventSelectedDate() {
        // Selects events that overlap selectedDate: they start before the next day and end on or
        // after this day. For day D, an event from D-1 to D passes (start < D+1, end >= D), while
        // one that ends on D-1 fails. The quoted values are ISO text, whose order matches date
        // order, and plusDays rolls over month and year ends.
        return " AND startDate < '" + selectedDate.plusDays(1) + "' AND endDate >= '" + selectedDate + "' ORDER BY startDate ASC";
    }

    public void refreshListEvent() {
        try {
            ActivityEventBinding binding = getViewBinding();
            listEvent.clear();
            List<CalendarData> localEvents = dataBaseHelper.getCalendarData(TypeCalendarData.event, false, getQueryEventSelectedDate(), false);
            listEvent.addAll(localEvents);
            ListCalendarFrom onlineEventData = getAppSharePrefs().getListCalendarFromGoogle();
            // The HashSet drops online entries that are equal under CalendarData's equals and
            // hashCode; local and online entries are not checked against each other.
            Set<CalendarData> onlineEvents = new HashSet<>(onlineEventData.getList());
            List<CalendarData> onlineEventFilte = onlineEvents.stream()
                    .filter(calendarData -> {
                        LocalDate startDate = DateTimeUtils.INSTANCE.convertDateToLocalDate(calendarData.getStartDate());
                        LocalDate endDate = DateTimeUtils.INSTANCE.convertDateToLocalDate(calendarData.getEndDate());
                        // Inclusive at both ends, so both single-day events on the selected day
                        // and multi-day spans that cross it are kept.
                        return !startDate.isAfter(selectedDate) && !endDate.isBefore(selectedDate);
                    })
                    .collect(Collectors.toList());
            listEvent.addAll(onlineEventFilte);
            // Any exception in this try, including a failure in this sort, is printed, and the
            // title, the empty state and the adapter are left as they were.
            listEvent.sort(Comparator.comparing(CalendarData::getStartDate));
            // tvCalendar and grEmptyEvent are toggled in opposite directions from
            // listEvent.isEmpty().
            ViewExt.gone(binding.tvCalendar, listEvent.isEmpty());
            ViewExt.gone(binding.grEmptyEvent, !listEvent.isEmpty());
            // getMonthValue runs 1 to 12, while the month helper takes a zero-based index, so
            // month 3 is passed as index 2.
            binding.tvTitle.setText(String.format("%d %s", selectedDate.getDayOfMonth(), FuncSharedPref.getTitleMonthFullText(selectedDate.getMonthValue() - 1, this)));
            if (eventAdapter != null) {
                eventAdapter.setSelectedDay(selectedDate);
                eventAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void initCalendar() {
        CalendarView calendarView = getViewBinding().calendarView;
        // Cell size comes from the dp_70 and dp_90 dimensions; getDimension converts them to
        // pixels, and the cast truncates them to int.
        calendarView.setDaySize(new Size((int) calendarView.getResources().getDimension(R.dimen.dp_70), (int) calendarView.getResources().getDimension(R.dimen.dp_90)));
        ActivityEventBinding activityEventBinding = getViewBinding();
        activityEventBinding.calendarView.setDayBinder(new DayBinder<CalViewContainer>() {
            @NonNull
            @Override
            public CalViewContainer create(@NonNull View view) {
                // One CalViewContainer per cell view shares the activity and the binding; bind
                // then hands it each CalendarDay.
                return new CalViewContainer(EventActivity.this, activityEventBinding, view);
            }

            @Override
            public void bind(@NonNull CalViewContainer calViewContainer, @NonNull CalendarDay calendarDay) {
                calViewContainer.bind(calendarDay);
            }
        });
        // The range is anchored on the current month, not on selectedDate, so a saved day more
        // than 12 months away falls outside the calendar.
        YearMonth currentMonth = YearMonth.now();
        // The calendar covers 12 months either side of the current month, 25 months in total,
        // with weeks starting on the user's first day of the week (Monday when unset).
        DayOfWeek startWeek = getAppSharePrefs().getStartWeek();
        activityEventBinding.calendarView.setup(currentMonth.minusMonths(12), currentMonth.plusMonths(12), startWeek != null ? startWeek : DayOfWeek.MONDAY);
        activityEventBinding.calendarView.scrollToDate(selectedDate.minusDays(3));
    }

    @Override
    public ActivityEventBinding inflateViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityEventBinding.inflate(layoutInflater);
    }
}
