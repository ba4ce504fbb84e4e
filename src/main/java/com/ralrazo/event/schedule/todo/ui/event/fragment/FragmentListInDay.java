package com.ralrazo.event.schedule.todo.ui.event.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.CalendarDataGetTodo;
import com.ralrazo.event.schedule.todo.data.model.SubTaskItem;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeStatus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.databinding.FragmentListInDayBinding;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.adapter.CalEventOfDayAdapter;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.event.viewmodel.ListInDayViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog;
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog;
import com.ralrazo.event.schedule.todo.ui.manage.memo.DetailCalenderMemoActivity;
import com.ralrazo.event.schedule.todo.ui.manage.memo.MemoCalenderAdapter;
import com.ralrazo.event.schedule.todo.ui.manage.todo.DetailTodoActivity;
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.TodoFeedAdapter;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;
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
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.reflect.KClass;

@AndroidEntryPoint
public class FragmentListInDay extends Hilt_FragmentListInDay<ListInDayViewModel, FragmentListInDayBinding> {
    /**
     * Day that drives the SQL filters, the titles and the initial calendar scroll; the constructor
     * sets it to LocalDate.now() and no shown code changes it.
     */
    LocalDate selectedDate;
    MemoCalenderAdapter memoAdapter;
    TodoFeedAdapter todoFeedAdapter;
    DataBaseHelper dataBaseHelper;

    /**
     * Backing lists handed to the adapters by reference; the refresh methods clear and refill
     * these same instances so the adapters see new rows, so reassigning them would detach the
     * adapters.
     */
    ArrayList<CalendarData> listMemo;
    ArrayList<CalendarData> listTodo;

    /**
     * One launcher per detail flow, so each result refreshes only the list it can have changed.
     */
    ActivityResultLauncher<Intent> resultLauncherMemo;
    ActivityResultLauncher<Intent> resultLauncherTodo;
    ActivityResultLauncher<Intent> resultLauncherEvent;

    public FragmentListInDay(KClass<ListInDayViewModel> kc) {
        super(kc);
    }

    /**
     * Cell sizes come from the dp_70 and dp_90 dimension resources; getDimension returns pixels as
     * a float, which the cast truncates. The scroll must follow setup, because the calendar needs
     * its month range first. Scrolling to three days before selectedDate puts the selected day a
     * few cells in from the left edge instead of flush against it.
     */
    private void initCalendar() {
        FragmentListInDayBinding fragmentEventInDayBinding = getViewBinding();
        var cv = fragmentEventInDayBinding.calendarView;
        int daySize = (int) cv.getResources().getDimension(R.dimen.dp_70);
        int height = (int) cv.getResources().getDimension(R.dimen.dp_90);
        cv.setDaySize(new Size(daySize, height));
        CalendarView calendarView = fragmentEventInDayBinding.calendarView;
        calendarView.setDayBinder(new DayBinder<FragmentListInDayCalendarDayViewContainer>() {
            // Each day cell view gets its own container; bind only forwards the CalendarDay to it.
            public FragmentListInDayCalendarDayViewContainer create(View view) {
                return new FragmentListInDayCalendarDayViewContainer(FragmentListInDay.this, fragmentEventInDayBinding, view);
            }

            public void bind(FragmentListInDayCalendarDayViewContainer fragmentEventInDayCalendarDayViewContainer, CalendarDay calendarDay) {
                fragmentEventInDayCalendarDayViewContainer.bind(calendarDay);
            }
        });
        YearMonth now = YearMonth.now();
        // Shows 25 months, twelve either side of the current month. Weeks start on the user's
        // first day of the week (Monday when unset).
        DayOfWeek startWeek = getAppSharePrefs().getStartWeek();
        calendarView.setup(now.minusMonths(12L), now.plusMonths(12L), startWeek != null ? startWeek : DayOfWeek.MONDAY);
        fragmentEventInDayBinding.calendarView.scrollToDate(this.selectedDate.minusDays(3L));
    }

    private void initViewMemo() {
        FragmentListInDayBinding fragmentEventInDayBinding = getViewBinding();
        // The adapter is built over listMemo itself, so later refreshes only need
        // notifyDataSetChanged.
        MemoCalenderAdapter memoCalenderAdapter = new MemoCalenderAdapter(this.listMemo, true, getAppSharePrefs());
        this.memoAdapter = memoCalenderAdapter;
        memoCalenderAdapter.setOnClickListener(new MemoCalenderAdapter.ClickItemListener() {
            public void onClick(CalendarData calendarData, int i) {
                Intent intent = new Intent(requireContext(), DetailCalenderMemoActivity.class);
                intent.putExtra(IntentConstant.DETAIL_MEMO, calendarData);
                // Going through resultLauncherMemo means that a RESULT_OK from the detail screen
                // reloads the memos.
                resultLauncherMemo.launch(intent);
            }
        });
        fragmentEventInDayBinding.rvMemo.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        fragmentEventInDayBinding.rvMemo.setAdapter(this.memoAdapter);
        // Runs after the adapter is attached, so the first load reaches the adapter and also sets
        // the visibility of the memo row and its title.
        refreshListMemo();
    }

    private void initViewTodo() {
        TodoFeedAdapter todoFeedAdapter2 = new TodoFeedAdapter(this.listTodo, false, 2);
        this.todoFeedAdapter = todoFeedAdapter2;
        todoFeedAdapter2.setOnClickListener(new TodoFeedAdapter.ClickItemListener() {
            public void onClickDoneSubtask(int position, SubTaskItem subTaskItem) {
                if (subTaskItem.getStatus() == TypeStatus.completed) {
                    subTaskItem.setStatus(TypeStatus.notstart);
                } else if (subTaskItem.getStatus() == TypeStatus.notstart) {
                    subTaskItem.setStatus(TypeStatus.completed);
                }
                if (dataBaseHelper != null) {
                    dataBaseHelper.updateSubtask(subTaskItem);
                }
                // Recomputing after the subtask change keeps the parent status consistent with its
                // children.
                listTodo.get(position).setStatus(CalendarDataGetTodo.getStatusOfTodo(listTodo.get(position).getListSubTask()));
                if (dataBaseHelper != null)
                    dataBaseHelper.updateCalendarData(listTodo.get(position));
                // The widget is refreshed after the database writes, so it reads the new statuses.
                ContextNew.updateTodoTodayWidget(requireContext());
                refreshListTodo();
            }

            public void onClickDoneTask(int position) {
                var todo = listTodo.get(position);
                if (todo.getStatus() == TypeStatus.completed) {
                    todo.setStatus(TypeStatus.notstart);
                } else {
                    todo.setStatus(TypeStatus.completed);
                }
                var subtask = todo.getListSubTask();
                if (subtask != null) {
                    for (var item : subtask) {
                        item.setStatus(todo.getStatus());
                        if (dataBaseHelper != null) {
                            dataBaseHelper.updateSubtask(item);
                        }
                    }
                }
                if (dataBaseHelper != null) dataBaseHelper.updateCalendarData(todo);
                ContextNew.updateTodoTodayWidget(requireContext());
                refreshListTodo();
            }

            public void onClickDetail(CalendarData calendarData, int i) {
                Intent intent = new Intent(requireContext(), DetailTodoActivity.class);
                intent.putExtra(IntentConstant.DETAIL_TODO, calendarData);
                resultLauncherTodo.launch(intent);
            }
        });
        getViewBinding().rvTodo.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        getViewBinding().rvTodo.setAdapter(this.todoFeedAdapter);
        refreshListTodo();
    }

    /**
     * ViewExt.gone takes a hide flag, so the visibility flag is negated before the call.
     */
    private void toggleVisibility(@NonNull View view, boolean isVisible) {
        ViewExt.gone(view, !isVisible);
    }

    /**
     * On today's date this returns the today string. Otherwise the result is weekday, day of month
     * and month name, with the month name lowercased, for example "Tuesday, 5 march". The month
     * helper takes a zero-based index, so March (value 3) is passed as 2.
     */
    private String formatSelectedDate(@NonNull Context context, @NonNull LocalDate date) {
        if (date.equals(LocalDate.now())) {
            return context.getString(R.string.today);
        } else {
            DayOfWeek dayOfWeek = date.getDayOfWeek();
            String month = FuncSharedPref.getTitleMonthFullText(date.getMonthValue() - 1, context).toLowerCase(Locale.ROOT);
            return String.format("%s, %d %s", FuncSharedPref.convertDayOfWeekToString(dayOfWeek, context), date.getDayOfMonth(), month);
        }
    }

    /**
     * SQL tail appended to the DataBaseHelper event query. It keeps rows that start before the
     * next day and end on or after the selected day, which is an overlap test. LocalDate.toString
     * yields ISO yyyy-MM-dd, so the quoted values compare as text in date order. Example: for day
     * D, the tail is startDate < 'D+1' AND endDate >= 'D'.
     */
    private String getQueryEventSelectedDate() {
        var query = " AND startDate < '" + selectedDate.plusDays(1) + "' " + "AND endDate >= '" + selectedDate + "' " + "ORDER BY startDate";
        return query;
    }

    /**
     * Uses SQLite strftime to reduce startdate to its day and match it against the selected date.
     * Results come newest updatedAt first, and at most five rows are returned.
     */
    private String getQueryTodo() {
        var query = " AND strftime('%Y-%m-%d', startdate) = " + '"' + selectedDate + '"' + " ORDER BY updatedAt DESC LIMIT 5";
        return query;
    }

    /**
     * A new adapter and layout manager are set on every call, so the previous adapter is dropped
     * rather than notified.
     */
    private void updateTotalEvent(ArrayList<CalendarData> events) {
        var fragmentEventInDayBinding = getViewBinding();
        var adapter = new CalEventOfDayAdapter(events, getAppSharePrefs());
        fragmentEventInDayBinding.rvEventInDay.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        fragmentEventInDayBinding.rvEventInDay.setAdapter(adapter);
    }

    /**
     * Each handler receives this explicitly and reads its state from that argument.
     */
    private void initOnClick() {
        FragmentListInDayBinding fragmentEventInDayBinding = getViewBinding();
        fragmentEventInDayBinding.tvViewAllEvent.setOnClickListener(view -> initOnClicktvViewAllEvent(this, view));
        fragmentEventInDayBinding.layoutPlan.viewTodo.setOnClickListener(view -> initOnClickviewTodo(this, view));
        fragmentEventInDayBinding.layoutPlan.viewDiary.setOnClickListener(view -> initOnClickviewDiary(this, view));
        fragmentEventInDayBinding.layoutPlan.viewMemo.setOnClickListener(view -> initOnClickviewMemo(this, view));
        fragmentEventInDayBinding.layoutPlan.viewEvent.setOnClickListener(view -> initOnClickviewEvent(this, view));
        fragmentEventInDayBinding.llAdd.setOnClickListener(view -> initOnClickllAdd(this, view));
    }

    /**
     * Opens the same event dialog as the plan's event shortcut; on completion only the event list
     * is reloaded. Relies on getCalDAVHelper, which initialize sets before the clicks are wired.
     */
    public void initOnClickllAdd(FragmentListInDay fragmentListInDay, View view) {
        CreateEventDialog startCreateEventDialog = new CreateEventDialog(null, null,
                null, fragmentListInDay.getCalDAVHelper(), false);
        startCreateEventDialog.setListener(new CreateEventDialog.ClickDone() {
            public void onClickDone(CalendarData calendarData) {
                fragmentListInDay.refreshListEvent();
            }
        });
        startCreateEventDialog.show(fragmentListInDay.requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The selected day is saved to preferences before EventActivity starts, and RESULT_OK reloads
     * events here.
     */
    public void initOnClicktvViewAllEvent(FragmentListInDay fragmentListInDay, View view) {
        fragmentListInDay.getAppSharePrefs().setCurrentSelectDayEvent(fragmentListInDay.selectedDate.toString());
        fragmentListInDay.resultLauncherEvent.launch(new Intent(fragmentListInDay.requireContext(), EventActivity.class));
    }

    /**
     * The diary dialog hands back the entry, which is inserted here. The RxBus event notifies
     * other subscribers; this fragment shows no diary list, so nothing local is reloaded.
     */
    public void initOnClickviewDiary(FragmentListInDay fragmentListInDay, View view) {
        CreateCalenderDiaryDialog createCalenderDiaryDialog = new CreateCalenderDiaryDialog(null, false);
        createCalenderDiaryDialog.setClickDone(new CreateCalenderDiaryDialog.ClickDone() {
            public void onClickDone(CalendarData calendarData) {
                if (fragmentListInDay.dataBaseHelper != null) {
                    fragmentListInDay.dataBaseHelper.insertCalendarData(calendarData);
                }
                RxBus.INSTANCE.publish(new RxBusEvent.FetchListInTabManage(true));
            }
        });
        createCalenderDiaryDialog.show(fragmentListInDay.requireActivity().getSupportFragmentManager(), "");
    }

    public void initOnClickviewEvent(FragmentListInDay fragmentListInDay, View view) {
        CreateEventDialog createEventDialog = new CreateEventDialog(null, null,
                null, fragmentListInDay.getCalDAVHelper(), false);
        createEventDialog.setListener(new CreateEventDialog.ClickDone() {
            public void onClickDone(CalendarData calendarData) {
                fragmentListInDay.refreshListEvent();
            }
        });
        createEventDialog.show(fragmentListInDay.requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The callback only publishes the RxBus fetch event; it neither inserts a row nor reloads
     * listTodo.
     */
    public void initOnClickviewTodo(FragmentListInDay fragmentListInDay, View view) {
        CreateTodoDialog createTodoDialog = new CreateTodoDialog(null, null, false, null, false);
        createTodoDialog.setListener(new CreateTodoDialog.ClickDone() {

            @Override
            public void onClickDone(CalendarData calendarData, int i, int i1) {
                RxBus.INSTANCE.publish(new RxBusEvent.FetchListInTabManage(true));
            }
        });
        createTodoDialog.show(fragmentListInDay.requireActivity().getSupportFragmentManager(), "");
    }

    /**
     * The memo is inserted here, then the memo row is reloaded before other subscribers are
     * notified over RxBus.
     */
    public void initOnClickviewMemo(FragmentListInDay fragmentListInDay, View view) {
        CreateCalenderMemoDialog createCalenderMemoDialog = new CreateCalenderMemoDialog(null, false);
        createCalenderMemoDialog.setListener(new CreateCalenderMemoDialog.ClickDone() {
            @Override
            public void onClickDone(@NonNull CalendarData calendarData) {
                if (fragmentListInDay.dataBaseHelper != null) {
                    fragmentListInDay.dataBaseHelper.insertCalendarData(calendarData);
                }
                fragmentListInDay.refreshListMemo();
                RxBus.INSTANCE.publish(new RxBusEvent.FetchListInTabManage(true));
            }
        });
        createCalenderMemoDialog.show(fragmentListInDay.requireActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(requireContext());
        setCalDAVHelper(new CalDataHelper(requireContext(), getAppSharePrefs()));
        initOnClick();
        initCalendar();
        initViewMemo();
        initViewTodo();
        refreshListEvent();
    }

    @Override
    public void onSubscribeObserver() {
        super.onSubscribeObserver();
        var fragmentListInDayBinding = getViewBinding();
        var fragmentEventInDay = this;
        getViewModel().getListEvent().observe(this, new Observer<ArrayList<CalendarData>>() {
            public void onChanged(ArrayList<CalendarData> list) {
                updateUI(fragmentListInDayBinding, fragmentEventInDay, list);
            }
        });
    }

    /**
     * An empty list hides the event summary, the title, the view-all link and the arrow, and shows
     * the calendar icon, the date text and the plan shortcuts. A non-empty list does the reverse.
     * The adapter is rebuilt in both cases.
     */
    public void updateUI(FragmentListInDayBinding fragmentListInDayBinding, FragmentListInDay fragmentListDay, ArrayList<CalendarData> events) {
        Context context = fragmentListDay.requireContext();
        LocalDate selectedDate = fragmentListDay.selectedDate;

        boolean isEmpty = events.isEmpty();
        toggleVisibility(fragmentListInDayBinding.clTotalEvent, !isEmpty);
        toggleVisibility(fragmentListInDayBinding.tvEventTitle, !isEmpty);
        toggleVisibility(fragmentListInDayBinding.tvViewAllEvent, !isEmpty);
        toggleVisibility(fragmentListInDayBinding.ivArrow, !isEmpty);

        toggleVisibility(fragmentListInDayBinding.ivCalendar, isEmpty);
        toggleVisibility(fragmentListInDayBinding.tvSelectedDate, isEmpty);
        toggleVisibility(fragmentListInDayBinding.layoutPlan.getRoot(), isEmpty);

        fragmentListDay.updateTotalEvent(events);

        String formattedSelectedDate = formatSelectedDate(context, selectedDate);
        fragmentListInDayBinding.tvSelectedDate.setText(formattedSelectedDate);

        // On today's date the title uses the event_today string. Otherwise it uses
        // event_title_day, a space, and the date formatted by DateTimeUtils.
        String eventTitle = selectedDate.equals(LocalDate.now())
                ? context.getString(R.string.event_today)
                : context.getString(R.string.event_title_day) + " " + DateTimeUtils.INSTANCE.formatLocalDate(selectedDate);

        fragmentListInDayBinding.tvEventTitle.setText(eventTitle);
    }

    /**
     * The current LiveData list is cleared in place first, which is the list the current adapter
     * holds. The method then merges local events for the day with the overlapping events from the
     * calendar list kept in preferences, sorts them by start, and publishes the result. Any
     * exception is swallowed.
     */
    public void refreshListEvent() {
        try {
            var results = getViewModel().getListEvent().getValue();
            if (results != null) results.clear();

            // A missing helper or a null result is treated as no local events, so that the merge
            // below has a list to add to.
            var localResult = dataBaseHelper == null
                    ? null
                    : dataBaseHelper.getCalendarData(TypeCalendarData.event, false, getQueryEventSelectedDate(), false);
            if (localResult == null) {
                localResult = new ArrayList<CalendarData>();
            }

            var googleResult = getAppSharePrefs().getListCalendarFromGoogle();
            var googleEvents = googleResult == null ? null : googleResult.getList();
            ArrayList<CalendarData> googleEventsResult = null;
            if (googleEvents != null) {
                // keep Google events that overlap the selected day
                googleEventsResult = new ArrayList<>();
                // Day bounds in epoch milliseconds at the device zone's midnights.
                var startDate = selectedDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                var endDate = selectedDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
                // The day is the half-open range [start, end). Example: an event from 23:00 the
                // previous day to 01:00 is kept, because it starts before end and ends after
                // start. An event ending exactly at start is also kept, because of >=. One
                // starting exactly at end is dropped. Entries with no start or no end are dropped
                // too.
                for (var calendarData : googleEvents) {
                    Long sd = (calendarData.getStartDate() == null)
                            ? null
                            : calendarData.getStartDate().getTime();
                    if (sd != null && sd < endDate) {
                        Long ed = (calendarData.getEndDate() == null)
                                ? null
                                : calendarData.getEndDate().getTime();
                        if (ed != null && ed >= startDate) {
                            googleEventsResult.add(calendarData);
                        }
                    }
                }
                localResult.addAll(googleEventsResult);
            }

            // Kotlin compareValues orders null below any value, so entries with no start date sort
            // first.
            if (localResult.size() > 1) {
                CollectionsKt.sortWith(localResult, new Comparator<CalendarData>() {
                    public int compare(CalendarData dataEvent1, CalendarData dataEvent2) {
                        return ComparisonsKt.compareValues(dataEvent1.getStartDate(), dataEvent2.getStartDate());
                    }
                });
            }
            // setValue must run on the main thread; every shown caller runs from UI callbacks or
            // lifecycle setup.
            getViewModel().getListEvent().setValue(localResult);
        } catch (Exception ignore) {
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshListMemo() {
        listMemo.clear();
        if (dataBaseHelper != null) {
            var list = dataBaseHelper.getCalendarData(TypeCalendarData.memo, true, null, false);
            if (list != null) {
                listMemo.addAll(list);
            }
        }
        if (memoAdapter != null) {
            memoAdapter.notifyDataSetChanged();
        }
        ViewExt.gone(getViewBinding().rvMemo, listMemo.isEmpty());
        ViewExt.gone(getViewBinding().llMemoTitle, listMemo.isEmpty());

    }

    @SuppressLint("NotifyDataSetChanged")
    public void refreshListTodo() {
        var list = dataBaseHelper.getCalendarData(TypeCalendarData.todo, false, getQueryTodo(), true);
        listTodo.clear();
        try {
            if (dataBaseHelper != null && list != null) {
                listTodo.addAll(list);
            }
            if (todoFeedAdapter != null) {
                todoFeedAdapter.notifyDataSetChanged();
            }
            ViewExt.gone(getViewBinding().rvTodo, listTodo.isEmpty());
            ViewExt.gone(getViewBinding().llTodoTitle, listTodo.isEmpty());

        } catch (Exception ignore) {
        }
    }

    public void refreshAll() {
        refreshListMemo();
        refreshListTodo();
        refreshListEvent();
    }

    @Override
    public @NonNull FragmentListInDayBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentListInDayBinding.inflate(inflater);
    }

    /**
     * No-argument constructor, used when the fragment is recreated. Launchers are registered here
     * because registerForActivityResult has to be called before the fragment is created. Each
     * launcher reloads only its own section on RESULT_OK; any other result code changes nothing.
     */
    public FragmentListInDay() {
        super(Reflection.getOrCreateKotlinClass(ListInDayViewModel.class));
        selectedDate = LocalDate.now();
        listMemo = new ArrayList<>();
        listTodo = new ArrayList<>();
        resultLauncherMemo = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshListMemo();
                    }
                });
        resultLauncherTodo = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshListTodo();
                    }
                });
        resultLauncherEvent = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        refreshListEvent();
                    }
                });
    }

}
