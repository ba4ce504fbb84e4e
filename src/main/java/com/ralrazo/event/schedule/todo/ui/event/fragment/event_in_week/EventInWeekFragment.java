package com.ralrazo.event.schedule.todo.ui.event.fragment.event_in_week;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.app.MyApp;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.EventInWeekModel;
import com.ralrazo.event.schedule.todo.databinding.FragmentEventInWeekBinding;
import com.ralrazo.event.schedule.todo.ui.event.activity.DetailEventActivity;
import com.ralrazo.event.schedule.todo.ui.event.adapter.CalEventInWeekAdapter;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class EventInWeekFragment extends Hilt_EventInWeekFragment<EmptyViewModel, FragmentEventInWeekBinding> {
    private DataBaseHelper dataBaseHelper;
    private CalEventInWeekAdapter eventInWeekAdapter;
    /**
     * The same list instance is handed to the adapter in initialize, so it is cleared and refilled
     * in place, never replaced.
     */
    private final ArrayList<EventInWeekModel> listEventTodo = new ArrayList<>();

    /**
     * Registered as a field initializer so registration happens while the fragment is being
     * created. Only RESULT_OK triggers a reload.
     */
    private final ActivityResultLauncher<Intent> resultLauncherDetail = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            LocalDate selectedWeek = getSelectedWeek();
            getListEventAndTodoInWeek(selectedWeek);
        }
    });

    public EventInWeekFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    public static ActivityResultLauncher getResultLauncherDetail(EventInWeekFragment fragment) {
        return fragment.resultLauncherDetail;
    }

    @Override
    public FragmentEventInWeekBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEventInWeekBinding.inflate(inflater);
    }

    private String getQueryEventTodoInWeek(LocalDate date) {
        return " WHERE" +
                " (" +
                "type = 'event'" +
                " AND startDate <" + " '" + date.plusDays(1)+"'" +
                " AND endDate >=" + " '" + date + "'" +
                ")" + " OR" +
                " (" +
                "type = 'todo'" +
                " AND strftime('%Y-%m-%d'," + " startdate" + ") = '" + date + "')" +
                " ORDER BY isAllDay DESC," + " startDate ASC";
    }

    private void initBody() {
        getViewBinding().rvEvent.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        getViewBinding().rvEvent.setAdapter(eventInWeekAdapter);
    }

    private void initViewListWeek() {
        getViewBinding().rvWeek.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        getViewBinding().rvWeek.setAdapter(getWeekCalendarAdapter());
        // Starts the selector two positions before the length reported by getLengthMaxWeek; for a
        // length of 100 it shows index 98.
        getViewBinding().rvWeek.scrollToPosition(getLengthMaxWeek() - 2);
    }

    /**
     * Builds the seven sections starting at the given date, so the date passed in becomes the
     * first day shown.
     */
    public void getListEventAndTodoInWeek(LocalDate selectedWeek){
        ArrayList<CalendarData> listEvent = new ArrayList<>();
        listEventTodo.clear();
        // The cached calendar list is read once per reload and scanned again for each of the seven
        // days.
        ArrayList<CalendarData> list = getAppSharePrefs().getListCalendarFromGoogle().getList();

        // Builds one section for each of the seven days, selectedWeek through selectedWeek plus 6
        // days.
        for (int i = 0; i < 7; i++) {
            LocalDate plusDays = selectedWeek.plusDays(i);
            LocalDate localDate = plusDays;

            DataBaseHelper dataBaseHelper = this.dataBaseHelper;
            if (dataBaseHelper == null) {
                listEvent = new ArrayList<>();
            } else {
                try {
                    // If the query throws, that day falls back to an empty list instead of
                    // aborting the whole week.
                    listEvent = dataBaseHelper.getCalendarData(null, false, getQueryEventTodoInWeek(plusDays), true);
                } catch (Exception e) {
                    listEvent = new ArrayList<>();
                }
            }
            ArrayList<CalendarData> dayEvents = listEvent;

            if (list != null) {
                ArrayList googleEventsInDay = new ArrayList();
                for (Object item : list) {
                    CalendarData calendarData = (CalendarData) item;
                    Date startDate = calendarData.getStartDate();
                    // Day bounds are the device zone's midnights.
                    if (startDate != null && startDate.getTime() < localDate.plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) {
                        Date endDate = calendarData.getEndDate();
                        if (endDate != null && endDate.getTime() >= localDate.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()) {
                            googleEventsInDay.add(item);
                        }
                    }
                }
                // Cached calendar events are merged only when the database list is non-null.
                if (dayEvents != null) {
                    dayEvents.addAll(googleEventsInDay);
                }
            }
            if (dayEvents != null) {
                final Comparator comparator = new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        // Compares second against first, so all-day entries (true) sort before
                        // timed ones (false).
                        return ComparisonsKt.compareValues(((CalendarData) second).isAllDay(), ((CalendarData) first).isAllDay());
                    }
                };
                CollectionsKt.sortWith(dayEvents, new Comparator() {
                    @Override
                    public final int compare(Object first, Object second) {
                        int compare = comparator.compare(first, second);
                        // Ties are broken by start date ascending, and compareValues places a null
                        // start date before any non-null one.
                        return compare == 0 ? ComparisonsKt.compareValues(((CalendarData) first).getStartDate(), ((CalendarData) second).getStartDate()) : compare;
                    }
                });
            }
            listEventTodo.add(new EventInWeekModel(localDate, dayEvents));
        }

        CalEventInWeekAdapter calEventInWeekAdapter = this.eventInWeekAdapter;
        if (calEventInWeekAdapter == null) {
            // Before initialize creates the adapter, the list is still filled but no notify is
            // sent.
            return;
        }
        calEventInWeekAdapter.notifyDataSetChanged();
    }

    @Override
    public void initialize() {
        dataBaseHelper = new DataBaseHelper(requireContext());
        // The adapter reads listEventTodo directly, which is why reloads only need
        // notifyDataSetChanged.
        eventInWeekAdapter = new CalEventInWeekAdapter(listEventTodo, getAppSharePrefs());
        eventInWeekAdapter.setOnClickListener(new CalEventInWeekAdapter.ClickItemListener() {
            @Override
            public void onClick(@NonNull CalendarData calendarData, int pos) {
                // Logs a named analytics event through the app instance before opening the detail
                // screen.
                MyApp.getInstance().firebaseShowEvent("Calender_Click_Event");
                Intent intent = new Intent(requireContext(), DetailEventActivity.class);
                intent.putExtra(IntentConstant.DETAIL_EVENT, calendarData);
                ActivityResultLauncher launcherDetail = getResultLauncherDetail(EventInWeekFragment.this);
                // Launching through resultLauncherDetail means a RESULT_OK return reloads the
                // selected week.
                launcherDetail.launch(intent);
            }

            @Override
            public void onClickTodo(@NonNull LocalDate localDate) {
                ListTodoDialog dialog = new ListTodoDialog(localDate);
                dialog.setListener(new ListTodoDialog.ClickBack() {
                    @Override
                    public void onBack() {
                        getListEventAndTodoInWeek(getSelectedWeek());
                    }
                });
                dialog.show(requireActivity().getSupportFragmentManager(), "");
            }
        });

        getViewBinding().llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initializllAdd(EventInWeekFragment.this,view);
            }
        });

        initCalendarView();
        initViewListWeek();
        initBody();
        super.initialize();
    }

    public void initializllAdd(EventInWeekFragment eventInWeekFragment , View view) {
        // Each click builds a fresh CalDataHelper from the fragment's context and preferences.
        CreateEventDialog dialog = new CreateEventDialog(null,null,null, new CalDataHelper(eventInWeekFragment.requireContext(), eventInWeekFragment.getAppSharePrefs()), false);
        dialog.setListener(new CreateEventDialog.ClickDone() {
            @Override
            public void onClickDone(@Nullable CalendarData calendarData) {
                LocalDate selectedWeek = eventInWeekFragment.getSelectedWeek();
                eventInWeekFragment.getListEventAndTodoInWeek(selectedWeek);
            }
        });
        dialog.show(eventInWeekFragment.requireActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            LocalDate selectedWeek = getSelectedWeek();
            // Exceptions during the reload are swallowed so resuming never fails.
            getListEventAndTodoInWeek(selectedWeek);
        } catch (Exception e) {
        }
    }

    @Override
    public void selectDate(@NonNull LocalDate localDate) {
        // Picking a Thursday shows Thursday through the following Wednesday, because sections
        // start at the chosen date.
        getListEventAndTodoInWeek(localDate);
    }
}
