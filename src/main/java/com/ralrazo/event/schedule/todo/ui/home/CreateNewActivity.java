package com.ralrazo.event.schedule.todo.ui.home;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.Observer;

import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.TypeCalendarData;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus;
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent;
import com.ralrazo.event.schedule.todo.databinding.ActivityCreateNewBinding;
import com.ralrazo.event.schedule.todo.ui.event.dialog.CreateEventDialog;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.CreateNewViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.diary.CreateCalenderDiaryDialog;
import com.ralrazo.event.schedule.todo.ui.manage.memo.CreateCalenderMemoDialog;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.CreateTodoDialog;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class CreateNewActivity extends Hilt_CreateNewActivity<CreateNewViewModel, ActivityCreateNewBinding> {
    /**
     * Set in initialize. createEvent and showAdd skip the event dialog while this is null, so an
     * event request before initialize does nothing.
     */
    private CalDataHelper calDAVHelper;

    /**
     * Set in initialize. The diary and memo Done callbacks use it to store the record, so they
     * depend on initialize having run first.
     */
    private DataBaseHelper dataBaseHelper;

    public CreateNewActivity() {
        // Passes the Kotlin class of CreateNewViewModel, which matches the VM type argument, up to
        // the base activity.
        super(Reflection.getOrCreateKotlinClass(CreateNewViewModel.class));
    }

    private void createDiary() {
        CreateCalenderDiaryDialog addNewDiaryDialog = new CreateCalenderDiaryDialog(null, true);
        addNewDiaryDialog.setClickDone(new CreateCalenderDiaryDialog.ClickDone() {
            @Override
            public void onClickDone(CalendarData calendarData) {
                CreateNewActivity.getDataBaseHelper(CreateNewActivity.this).insertCalendarData(calendarData);
                RxBus.INSTANCE.publish(new RxBusEvent.FetchListInTabManage(true));
                // The result must be set before finish so the caller receives RESULT_OK.
                CreateNewActivity.this.setResult(RESULT_OK);
                finish();
            }
        });
        addNewDiaryDialog.show(getSupportFragmentManager(), "");
    }

    private void createEvent() {
        CalDataHelper calDataHelper = this.calDAVHelper;
        // The event dialog needs the calendar helper, so while it is null the click is ignored
        // silently.
        if (calDataHelper != null) {
            CreateEventDialog addNewEventDialog = new CreateEventDialog(null, null, null, calDataHelper, true);
            addNewEventDialog.setListener(new CreateEventDialog.ClickDone() {
                @Override
                public void onClickDone(CalendarData calendarData) {
                    CreateNewActivity.this.setResult(RESULT_OK);
                    finish();
                }
            });
            addNewEventDialog.show(getSupportFragmentManager(), "");
        }
    }

    private void createMemo() {
        // Only the memo creator catches exceptions. Any failure while building or showing its
        // dialog is logged and the screen stays open.
        try {
            CreateCalenderMemoDialog addNewMemoDialog = new CreateCalenderMemoDialog(null, true);
            addNewMemoDialog.setListener(new CreateCalenderMemoDialog.ClickDone() {
                @Override
                public void onClickDone(CalendarData calendarData) {
                    CreateNewActivity.getDataBaseHelper(CreateNewActivity.this).insertCalendarData(calendarData);
                    RxBus.INSTANCE.publish(new RxBusEvent.FetchListInTabManage(true));
                    CreateNewActivity.this.setResult(RESULT_OK);
                    finish();
                }
            });
            addNewMemoDialog.show(getSupportFragmentManager(), "");
        } catch (Exception e) {
            String message = e.getMessage();
            Log.e("CreateNewActivity", "Could not show memo dialog: " + message, e);
        }
    }

    private void createTodo() {
        // The Done callback ignores its two int arguments and stores nothing. It only reports
        // success and closes the screen.
        CreateTodoDialog addNewTodoDialog = new CreateTodoDialog(null, null, false, null, true);
        addNewTodoDialog.setListener(new CreateTodoDialog.ClickDone() {
            @Override
            public void onClickDone(CalendarData calendarData, int i, int j) {
                CreateNewActivity.this.setResult(RESULT_OK);
                finish();
            }
        });
        addNewTodoDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Lets the anonymous Done callbacks reach the helper. It returns null until initialize has
     * run.
     */
    public static DataBaseHelper getDataBaseHelper(CreateNewActivity createNewActivity) {
        return createNewActivity.dataBaseHelper;
    }

    /**
     * Static entry points such as this one let the click listeners in initOnClick reach the
     * private creators.
     */
    public static void startDiary(CreateNewActivity createNewActivity) {
        createNewActivity.createDiary();
    }

    /**
     * The back arrow finishes without setting a result. Each of the four plan tiles opens its own
     * creator.
     */
    private void initOnClick() {
        ActivityCreateNewBinding viewBinding = getViewBinding();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CreateNewActivity.this.finish();
            }
        });
        viewBinding.layoutPlan.viewTodo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CreateNewActivity.startTodo(CreateNewActivity.this);
            }
        });
        viewBinding.layoutPlan.viewDiary.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CreateNewActivity.startDiary(CreateNewActivity.this);
            }
        });
        viewBinding.layoutPlan.viewMemo.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CreateNewActivity.startMemo(CreateNewActivity.this);
            }
        });
        viewBinding.layoutPlan.viewEvent.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                CreateNewActivity.startEvent(CreateNewActivity.this);
            }
        });
    }

    public static void startEvent(CreateNewActivity createNewActivity) {
        createNewActivity.createEvent();
    }

    public static void startMemo(CreateNewActivity createNewActivity) {
        createNewActivity.createMemo();
    }

    public static void startTodo(CreateNewActivity createNewActivity) {
        createNewActivity.createTodo();
    }

    private void showAdd(TypeCalendarData typeCalendarData) {
        if (typeCalendarData == TypeCalendarData.todo) {
            CreateTodoDialog addNewTodoDialog = new CreateTodoDialog(null, null, false, null, true);
            addNewTodoDialog.setListener(new CreateTodoDialog.ClickDone() {
                @Override
                public void onClickDone(CalendarData calendarData, int i, int j) {
                    CreateNewActivity.this.setResult(RESULT_OK);
                    finish();
                }
            });
            addNewTodoDialog.show(getSupportFragmentManager(), "");
            return;
        }
        if (typeCalendarData == TypeCalendarData.diary) {
            createDiary();
            return;
        }
        if (typeCalendarData != TypeCalendarData.event) {
            if (typeCalendarData == TypeCalendarData.memo) {
                createMemo();
                return;
            }
            return;
        }
        CalDataHelper calDataHelper = this.calDAVHelper;
        if (calDataHelper != null) {
            CreateEventDialog addNewEventDialog = new CreateEventDialog(null, null, null, calDataHelper, true);
            addNewEventDialog.setListener(new CreateEventDialog.ClickDone() {
                @Override
                public void onClickDone(CalendarData calendarData) {
                    CreateNewActivity.this.setResult(RESULT_OK);
                    finish();
                }
            });
            addNewEventDialog.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void initialize() {
        // Both helpers must exist before showAdd runs, because the dialogs it opens and their
        // callbacks use them.
        this.dataBaseHelper = new DataBaseHelper(this);
        this.calDAVHelper = new CalDataHelper(this, getAppSharePrefs());
        initOnClick();
        // The nested checks cover a missing intent or a missing extras bundle, and either gives
        // null, which makes showAdd do nothing. The extra is cast to TypeCalendarData, so a
        // different type stored under that key would throw ClassCastException.
        showAdd(getIntent() == null ? null : getIntent().getExtras() == null ? null : (TypeCalendarData) getIntent().getExtras().get(IntentConstant.CALENDAR_DATA_TYPE));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TypeCalendarData typeCalendarData = intent == null ? null : intent.getExtras() == null ? null : (TypeCalendarData) intent.getExtras().get(IntentConstant.CALENDAR_DATA_TYPE);
        // An intent without the type extra leaves the screen as it is.
        if (typeCalendarData != null) {
            showAdd(typeCalendarData);
        }
    }

    @Override
    public void onSubscribeObserver() {
        super.onSubscribeObserver();
        // Redraws the header each time the selected date changes, while the activity's lifecycle
        // is active.
        getViewModel().getSelectedDate().observe(this, new Observer() {
            @Override
            public void onChanged(Object value) {
                CreateNewActivity.this.showSelectedDate(CreateNewActivity.this, (LocalDate) value);
            }
        });
    }

    public void showSelectedDate(CreateNewActivity createNewActivity, LocalDate localDate) {
        // Builds the today string, the day of the month, the month name in lower case and the
        // current time. For 5 March, getMonthValue is 3, so index 2 is passed for the month name.
        // The time comes from new Date() and the user's hour format, not from localDate.
        createNewActivity.getViewBinding().tvTime.setText(createNewActivity.getString(com.ralrazo.event.schedule.todo.R.string.today) + ", " + localDate.getDayOfMonth() + " " + FuncSharedPref.getTitleMonthFullText(localDate.getMonthValue() - 1, createNewActivity).toLowerCase(Locale.ROOT) + ", " + DateTimeUtils.INSTANCE.convertTimeMemo(new Date(), createNewActivity.getAppSharePrefs().getFormatHourTime()));
    }

    @Override
    public ActivityCreateNewBinding inflateViewBinding(LayoutInflater inflater) {
        ActivityCreateNewBinding inflate = ActivityCreateNewBinding.inflate(inflater);
        return inflate;
    }
}
