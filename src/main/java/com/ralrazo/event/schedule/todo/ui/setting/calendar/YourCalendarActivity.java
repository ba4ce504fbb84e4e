/*
 * Lists the device's calendars with a checkbox each, keeps the checked ids in calendarIds and
 * mirrors them into a comma-separated preference, then refreshes calendars through CalDataHelper
 * before closing the screen. initialize builds the helper and then calls initAdapter, which first
 * loads calendarsTotal and calendarIds through refreshGoogleCalendar and only then wires the list.
 * The sync button hands a runnable that starts DownloadFilesTask to the calendar permission
 * request. That task, like the back button, shows the progress bar, refreshes off the main thread,
 * then hides the bar and finishes. A permission result that grants access goes to actionGranted,
 * which reloads the list if it is empty and rebinds the adapter.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar;

import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.ActivityYourCalendarBinding;
import com.ralrazo.event.schedule.todo.extension.NumberEx;
import com.ralrazo.event.schedule.todo.extension.StringExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.checkcalender.CalendarDispatchFunction;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.todo.dialog.ViewClickDispatcher;
import com.ralrazo.event.schedule.todo.ui.onboarding.ActivityFunctionInvoker;
import com.ralrazo.event.schedule.todo.utils.PermissionResultListener;
import com.ralrazo.event.schedule.todo.utils.PermissionUtils;
import com.ralrazo.event.schedule.todo.utils.ph.PermissionsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.telriro.permissions.MultiplePermissionsRequester;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Injection goes through the generated Hilt_YourCalendarActivity superclass; the constructor
 * passes it the Kotlin class of EmptyViewModel.
 */
@AndroidEntryPoint
public class YourCalendarActivity extends Hilt_YourCalendarActivity<EmptyViewModel, ActivityYourCalendarBinding> {

    CalDataHelper calDAVHelper;

    StickyRecyclerHeadersDecoration decoration;

    DownloadFilesTask downloadFilesTask;

    EmailDisplayAdapter emailDisplayAdapter;
    /**
     * Ids of the checked calendars. The same list is handed to the adapter through selectedIds and
     * is joined with commas into the synced-calendar-ids preference after every change.
     */
    ArrayList<Integer> calendarIds = new ArrayList<>();


    /**
     * Replaced as a whole on each refreshGoogleCalendar call; the adapter is given this list, and
     * checkbox positions index into it.
     */
    ArrayList<CalDAVCalendar> calendarsTotal = new ArrayList<>();
    private MultiplePermissionsRequester calendarPermissionsRequester;
    /**
     * Request code that PermissionUtils.handleOnRequestPermissionResult compares with the incoming
     * requestCode in onRequestPermissionsResult.
     */
    int multiplePermissionsCode = 2103;

    public YourCalendarActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public void initialize() {
        // Kept for refreshCalendars, which both the download task and the back press call.
        calDAVHelper = new CalDataHelper(this,getAppSharePrefs());
        initAdapter();
        initOnClick();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Built before super.onCreate runs; the sync button later hands this requester to
        // PermissionsUtils.requestPermissions.
        calendarPermissionsRequester = new MultiplePermissionsRequester(this, PermissionsUtils.getCalendarPermissions());
        super.onCreate(savedInstanceState);
    }

    private void initAdapter() {
        // Runs first because the adapter is given calendarsTotal and calendarIds on the next
        // lines.
        refreshGoogleCalendar();
        EmailDisplayAdapter emailDisplayAdapter = new EmailDisplayAdapter();
        this.emailDisplayAdapter = emailDisplayAdapter;

        emailDisplayAdapter.setListItem(calendarsTotal);
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.selectedIds(calendarIds);
        }

        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.setOnClickListener(new EmailDisplayAdapter.ClickItemListener() {
                @Override
                public void onChecked(int position, boolean isCheck) {
                    if (isCheck)
                    {
                        calendarIds.add(calendarsTotal.get(position).getId());
                    }
                    else
                    {
                        // The cast to Integer selects remove(Object), so one occurrence of the id
                        // is removed rather than the element at that index.
                        calendarIds.remove((Integer) calendarsTotal.get(position).getId());
                    }
                    EmailDisplayAdapter emailDisplayAdapter2 = emailDisplayAdapter;
                    if (emailDisplayAdapter2 != null) {
                        emailDisplayAdapter2.selectedIds(calendarIds);
                    }
                    // Rewritten on every toggle; for example, checked ids 3 and 7 are stored as
                    // "3,7".
                    getAppSharePrefs().setCaldavSyncedCalendarIds(TextUtils.join(",",calendarIds));
                }
            });
        }

        // The decoration reads its headers from the adapter, so it is built on the same instance
        // that is set on the list.
        decoration = new StickyRecyclerHeadersDecoration(emailDisplayAdapter);
        decoration.invalidateHeaders();
        // The list goes in the layout's rvCalendar, which the binding does not name.
        RecyclerView rvCalendar = getViewBinding().getRoot().findViewById(R.id.rvCalendar);
        rvCalendar.setAdapter(emailDisplayAdapter);
        rvCalendar.addItemDecoration(decoration);
    }

    private void initOnClick() {
        getViewBinding().ivBack.setOnClickListener(new ViewClickDispatcher(this, 1));
        getViewBinding().buttonStartSync.setOnClickListener(new com.ralrazo.event.schedule.todo.ui.repeat.ViewClickDispatcher(this, 1));
    }

    public static void onBackClick(YourCalendarActivity activity, View view) {
        activity.handleBackClick(view);
    }

    public static void onStartSyncClick(YourCalendarActivity activity, View view) {
        activity.handleStartSyncClick(view);
    }

    public static Unit onRationaleDismissed() {
        return dismissRationale();
    }

    /**
     * Runs the action on the calling thread and returns null where a Unit is expected.
     */
    public static Unit onPermissionsGranted(Runnable runnable) {
        return invokeRunnable(runnable);
    }

    public static void runDownload(YourCalendarActivity activity) {
        activity.startDownload();
    }

    private void handleBackClick(View view) {
        onBackPressed();
    }

    private void handleStartSyncClick(View view) {
        // Starting the download is only the action handed to the permission request, so this click
        // does not begin a refresh by itself.
        onAskCalendarPermissions(() -> runDownload(this));
    }

    private static Unit dismissRationale() {
        return null;
    }

    private static Unit invokeRunnable(Runnable runnable) {
        runnable.run();
        return null;
    }

    private void onAskCalendarPermissions(final Runnable granted) {
        PermissionsUtils.requestPermissions(YourCalendarActivity.this, calendarPermissionsRequester, R.string.permission_calendar_rationale, R.string.permission_calendar_permanently, new CalendarDispatchFunction(2),new ActivityFunctionInvoker(granted, 2));

    }

    private void startDownload() {
        // While a task is pending or running, another tap does nothing; a new task starts only
        // when there is none or the last one has finished.
        if (downloadFilesTask != null && downloadFilesTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        // Each run builds a new task because an AsyncTask instance can execute only once.
        downloadFilesTask = new DownloadFilesTask(0);
        downloadFilesTask.execute(new Void[0]);
    }

    /**
     * An inner class, so it can reach the activity's binding, refreshCalendars and finish.
     */
    public class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        /**
         * The int argument is ignored; this constructor only delegates to the private no-argument
         * one.
         */
        public DownloadFilesTask(int i) {
            this();
        }

        private DownloadFilesTask() {}

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before doInBackground, so the bar is visible for the whole
            // refresh.
            ViewExt.show(viewBinding.pbInit);
        }

        @Override
        public Void doInBackground(Void... params) {
            refreshCalendars();
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            ViewExt.gone(viewBinding.pbInit);
            // After the refresh the activity closes, so a completed sync always leaves this
            // screen.
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On a grant the listener calls actionGranted. On permanent denial, or when a rationale
        // should be shown, it switches the Google calendar preference off.
        PermissionUtils.handleOnRequestPermissionResult(this, multiplePermissionsCode,requestCode,permissions,grantResults, new PermissionResultListener() {
            @Override
            public void onPermissionGranted() {
                YourCalendarActivity.this.actionGranted();
            }

            @Override
            public void onPermissionPermanentlyDenied() {
                getAppSharePrefs().setEnableGoogleCalendar( false);
            }

            @Override
            public void onPermissionRationaleShouldBeShown() {
                getAppSharePrefs().setEnableGoogleCalendar( false);
            }
        });
    }

    /**
     * Reloads the calendars only when none are loaded, saves the current selection, then pushes
     * the list and selection back into the adapter and redraws the headers and rows.
     */
    public void actionGranted() {

        if (calendarsTotal == null || calendarsTotal.isEmpty()) {
            refreshGoogleCalendar();
        }
        ArrayList<CalDAVCalendar> arrayList = calendarsTotal;
        if (arrayList != null) {
            arrayList.isEmpty();
        }
        getAppSharePrefs().setCaldavSyncedCalendarIds(TextUtils.join(",",calendarIds));
        EmailDisplayAdapter emailDisplayAdapter = this.emailDisplayAdapter;
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.setListItem(calendarsTotal);
        }
        EmailDisplayAdapter emailDisplayAdapter2 = this.emailDisplayAdapter;
        if (emailDisplayAdapter2 != null) {
            emailDisplayAdapter2.selectedIds(calendarIds);
        }

        StickyRecyclerHeadersDecoration stickyRecyclerHeadersDecoration2 = this.decoration;
        if (stickyRecyclerHeadersDecoration2 != null) {
            // Clears the cached sticky headers before notifyDataSetChanged, so headers are rebuilt
            // for the new data.
            stickyRecyclerHeadersDecoration2.invalidateHeaders();
        }
        RecyclerView.Adapter adapter = this.emailDisplayAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Runs synchronously on the caller's thread: a background thread from DownloadFilesTask or
     * from onBackPressed. It always returns Unit.INSTANCE.
     */
    public Object refreshCalendars() {
        calDAVHelper.refreshCalendars(getAppSharePrefs());
        return Unit.INSTANCE;
    }

    private void refreshGoogleCalendar() {
        calendarsTotal = CalDataHelper.getCalDAVCalendars("");
        Object candidate;
        boolean isWritable;
            // A stored writable id that nullToZero turns into 0 counts as none chosen yet.
            if (NumberEx.nullToZero(getAppSharePrefs().getIdCanWrite()) == 0) {
                // No writable calendar stored yet: take the first one with contributor access or more
                AppSharePrefs  appSharePrefs = getAppSharePrefs();
                Iterator it = calendarsTotal.iterator();
                while (true) {
                    if (it.hasNext()) {
                        candidate = it.next();
                        // Contributor is the lowest access level that can modify events. An owner
                        // calendar (700) passes because 700 ≥ 500, while a read-only one (200) is
                        // skipped.
                        if (((CalDAVCalendar) candidate).getAccessLevel() >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) {
                            isWritable = true;
                        } else {
                            isWritable = false;
                        }
                        if (isWritable) {
                            break;
                        }
                    } else {
                        // If no calendar qualifies, candidate stays null, and neither the writable
                        // id nor the selection changes.
                        candidate = null;
                        break;
                    }
                }
                CalDAVCalendar calDAVCalendar = (CalDAVCalendar) candidate;
                if (calDAVCalendar != null) {
                    appSharePrefs.setIdCanWrite( calDAVCalendar.getId());
                    // On first setup every listed calendar is selected, not just the writable one;
                    // for example, calendars 3, 5 and 7 give "3,5,7".
                    calendarIds.clear();

                    for (CalDAVCalendar eachCalendar : calendarsTotal) {
                        calendarIds.add(eachCalendar.getId());
                        getAppSharePrefs().setCaldavSyncedCalendarIds(TextUtils.join(",",calendarIds));
                    }
                }
            } else {
                // Restore the synced calendar ids from the comma-separated preference
                calendarIds.clear();
                String syncedIds = StringExt.nullToEmpty(getAppSharePrefs().getCaldavSyncedCalendarIds());
                Collection keptPieces = new ArrayList();

                // Splits on every comma and drops pieces that are blank after trimming, so "3,,7"
                // keeps only "3" and "7", and an empty preference yields no ids.
                for (Object splitPiece : StringsKt.split(syncedIds, new String[]{","}, false, 0)) {
                    if (StringsKt.trim((String) splitPiece).toString().length() > 0) {
                        keptPieces.add(splitPiece);
                    }
                }
                Collection parsedIds = new ArrayList();

                for (String idText :  (ArrayList<String>) keptPieces) {
                    // Each piece is parsed exactly as written, and a non-numeric piece makes
                    // parseInt throw NumberFormatException.
                    parsedIds.add(Integer.parseInt(idText));
                }
                calendarIds.addAll((Collection) parsedIds);

            }
        if (!calendarsTotal.isEmpty())
        {
            for (CalDAVCalendar shownCalendar : calendarsTotal) {
                Integer idCanWrite = getAppSharePrefs().getIdCanWrite();
                if (idCanWrite != null && shownCalendar.getId() == idCanWrite)
                {
                    break;
                }
            }
        }

    }

    @NonNull
    @Override
    public ActivityYourCalendarBinding inflateViewBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityYourCalendarBinding.inflate(layoutInflater);
    }

    @Override
    public void onBackPressed() {
        // Back does not close the screen at once; it first runs the calendar refresh through the
        // static helper below.
        onBackPressed(getViewBinding(), YourCalendarActivity.this);
    }

    /**
     * Shows progress, refreshes calendars on a background thread, then hides progress and
     * finishes on the main thread.
     */
    public static void onBackPressed(@NonNull ActivityYourCalendarBinding viewBinding, YourCalendarActivity yourCalendarActivity) {
        // refreshCalendars returns Unit.INSTANCE, which is never the coroutine-suspended marker,
        // so the check inside runOnUiThread always passes.
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ViewExt.show(viewBinding.pbInit);
        // A new plain thread runs the refresh, keeping the blocking call off the main thread.
        new Thread(() -> {
            Object refreshCalendars =  yourCalendarActivity.refreshCalendars();
            // Hiding the bar and finishing must happen on the main thread, hence runOnUiThread.
            yourCalendarActivity.runOnUiThread(() -> {
                if (refreshCalendars != coroutineSuspended)
                {
                    ViewExt.gone(yourCalendarActivity.getViewBinding().pbInit);
                    yourCalendarActivity.finish();
                }
            });
        }).start();
    }
}
