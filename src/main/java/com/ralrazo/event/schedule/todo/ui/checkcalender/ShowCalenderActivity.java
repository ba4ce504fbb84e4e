/*
 * Onboarding screen that lists the device's calendars with checkboxes and stores the chosen ids in
 * preferences as a comma-joined string. The start button first asks for calendar permissions and
 * then runs an AsyncTask that refreshes calendars on a worker thread. When the task finishes it
 * opens ShowLanguageActivity; Skip opens it at once. calendarsTotal and calendarIds are shared by
 * the loader, the permission result handler and the adapter's checkbox listener.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.ActivityYourCalendarBinding;
import com.ralrazo.event.schedule.todo.extension.ActivityExt;
import com.ralrazo.event.schedule.todo.extension.NumberEx;
import com.ralrazo.event.schedule.todo.extension.StringExt;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.setting.calendar.EmailDisplayAdapter;
import com.ralrazo.event.schedule.todo.utils.PermissionResultListener;
import com.ralrazo.event.schedule.todo.utils.PermissionUtils;
import com.ralrazo.event.schedule.todo.utils.ph.PermissionsUtils;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;
import com.telriro.permissions.MultiplePermissionsRequester;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * Hilt generates Hilt_ShowCalenderActivity as the base class that performs injection; the type
 * arguments fix the view model and binding types.
 */
@AndroidEntryPoint
public class ShowCalenderActivity extends Hilt_ShowCalenderActivity<EmptyViewModel, ActivityYourCalendarBinding> implements com.telriro.ads.c {

    public  ArrayList<String> monthAarrayList = new ArrayList<>();

    /**
     * Calendars chosen for sync, written to prefs as a joined string such as "1,4,9" after each
     * change.
     */
    ArrayList<Integer> calendarIds = new ArrayList<>();
    /**
     * Adapter positions index into this list, so it must be the same list the adapter displays.
     */
    ArrayList<CalDAVCalendar> calendarsTotal = new ArrayList<>();
    /**
     * Request code handed to PermissionUtils so it can match incoming results to this screen's
     * request.
     */
    int multiplePermissionsCode = 2103;
    EmailDisplayAdapter emailDisplayAdapter;
    StickyRecyclerHeadersDecoration decoration;
    CalDataHelper calDAVHelper;
    private MultiplePermissionsRequester calendarPermissionsRequester;

    public ShowCalenderActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    private void continueToNextActivity() {
        // Opens the language screen with the first-launch flag, then finishes this one so Back
        // does not return here.
        Intent intent = new Intent(ShowCalenderActivity.this, ShowLanguageActivity.class);
        ActivityExt.putExtras(intent, new Pair[]{});
        intent.putExtra(IntentConstant.FIRST_LAUNCH_APP, true);
        startActivity(intent);
        finish();
    }

    @Override
    public void initialize() {
        // The calDAVHelper instance serves only refreshCalendars on the worker thread; the
        // calendar list itself comes from a static CalDataHelper call.
        calDAVHelper = new CalDataHelper(this, getAppSharePrefs());
        getViewBinding().ivBack.setVisibility(View.GONE);
        initAdapter();

        getViewBinding().buttonStartSync.setOnClickListener(view -> {
            // The kind 1 DownloadStartRunnable is passed as the permission callback, so the
            // refresh starts from the permission flow and not straight from the click.
            ShowCalenderActivity.this.onAskCalendarPermissions(new DownloadStartRunnable(ShowCalenderActivity.this, 1));
        });

        getViewBinding().tvSkip.setVisibility(View.VISIBLE);
        getViewBinding().tvSkip.setOnClickListener(view -> {

            continueToNextActivity();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Built before super.onCreate, so it already exists when the base class runs its creation
        // steps.
        this.calendarPermissionsRequester = new MultiplePermissionsRequester(this, PermissionsUtils.getCalendarPermissions());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted reloads the list and selection; both kinds of denial turn the Google calendar
        // setting off.
        PermissionUtils.handleOnRequestPermissionResult(this, multiplePermissionsCode, requestCode, permissions, grantResults, new PermissionResultListener() {

            @Override
            public void onPermissionGranted() {
                actionGranted();
            }

            @Override
            public void onPermissionPermanentlyDenied() {
                getAppSharePrefs().setEnableGoogleCalendar(false);
                getViewBinding();
            }

            @Override
            public void onPermissionRationaleShouldBeShown() {
                getAppSharePrefs().setEnableGoogleCalendar(false);
                getViewBinding();
            }

        });
    }

    private static  Unit returnNullUnit() {
        return null;
    }

    private  void onAskCalendarPermissions(Runnable runnable) {
        // The kind 0 callback does nothing and returns null; the last lambda runs the given
        // runnable, which for the start button begins the download.
        PermissionsUtils.requestPermissions(ShowCalenderActivity.this, calendarPermissionsRequester, R.string.permission_calendar_rationale, R.string.permission_calendar_permanently, new CalendarDispatchFunction(0), () -> {
            runnable.run();
            return null;
        });
    }

    private void refreshGoogleCalendar() {
        // Each call replaces the whole list with a fresh read.
        calendarsTotal = CalDataHelper.getCalDAVCalendars("");
        AppSharePrefs appSharePrefs = getAppSharePrefs();
        Integer idCanWrite = appSharePrefs.getIdCanWrite();
        // nullToZero makes a missing stored id count as 0, so both null and 0 mean no writable
        // calendar is saved yet.
        if (NumberEx.nullToZero(idCanWrite) == 0) {

            // First run: remember the first writable calendar and sync all calendars
            for (CalDAVCalendar calendar : calendarsTotal) {
                // Only access levels of contributor or higher (contributor, editor, owner, root)
                // can take new events, and the first such calendar becomes the write target.
                if (calendar.getAccessLevel() >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) {
                    appSharePrefs.setIdCanWrite(calendar.getId());
                    // Every calendar starts out selected, writable or not. Example: ids 1 (read),
                    // 4 (owner) and 9 give idCanWrite 4 and a saved selection of "1,4,9". If no
                    // calendar is writable, nothing is saved.
                    calendarIds.clear();
                    for (CalDAVCalendar item : calendarsTotal) {
                        calendarIds.add(item.getId());
                    }
                    appSharePrefs.setCaldavSyncedCalendarIds(TextUtils.join(",", calendarIds));
                    break;
                }
            }
        } else {
            calendarIds.clear();
            // Example: "3,,7" splits into "3", "" and "7"; the blank piece is skipped, so
            // calendarIds becomes [3, 7].
            List<String> ids = StringsKt.split(StringExt.nullToEmpty(getAppSharePrefs().getCaldavSyncedCalendarIds()), new String[]{","}, false, 0);
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                String id = it.next();
                if (!StringsKt.trim(id + "").toString().isEmpty()) {
                    calendarIds.add(Integer.parseInt(id));
                }
            }
        }
        if (!calendarsTotal.isEmpty()) {
            Iterator<CalDAVCalendar> it2 = calendarsTotal.iterator();
            while (it2.hasNext()) {
                CalDAVCalendar calendar2 = it2.next();
                if (idCanWrite != null && calendar2.getId() == idCanWrite.intValue()) {
                }
            }
        }
    }

    /**
     * The last task started; startDownload checks it so repeated taps cannot start overlapping
     * refreshes.
     */
    DownloadFilesTask downloadFilesTask;

    /**
     * Runs the calendar refresh off the main thread. An AsyncTask instance runs only once, so
     * startDownload builds a new one for each run.
     */
    public class DownloadFilesTask extends AsyncTask<Void, Void, Void> {

        private DownloadFilesTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            ViewExt.show(ShowCalenderActivity.this.viewBinding.pbInit);
            // Skip is hidden while the refresh runs.
            getViewBinding().tvSkip.setVisibility(View.GONE);
        }

        
        @Override
        public Void doInBackground(Void... params) {
            // Runs on a worker thread, so the code it calls must not touch views.
            ShowCalenderActivity.this.refreshCalendars();
            return null;
        }

        @Override
        
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            ViewExt.gone(ShowCalenderActivity.this.viewBinding.pbInit);
            // Only this path sets the shown flag; Skip moves on without setting it.
            getAppSharePrefs().setShowGoogleCalender(true);
            proceedToNextActivity(ShowCalenderActivity.this);
        }

    }
    private void startDownload() {
        // A PENDING or RUNNING task blocks a second start; once it is FINISHED, a new task is
        // built.
        if (downloadFilesTask != null && downloadFilesTask.getStatus() != AsyncTask.Status.FINISHED) {
            return;
        }
        downloadFilesTask = new DownloadFilesTask();
        downloadFilesTask.execute(new Void[0]);
    }
    
    public void actionGranted() {
        // Reads calendars only when none are loaded yet.
        if (calendarsTotal == null || calendarsTotal.isEmpty()) {
            refreshGoogleCalendar();
        }
        if (calendarsTotal != null && !calendarsTotal.isEmpty()) {

        }
        // Saves the selection even when it is unchanged, then pushes the list and selection to the
        // adapter.
        getAppSharePrefs().setCaldavSyncedCalendarIds(TextUtils.join(",", calendarIds));
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.setListItem(calendarsTotal);
        }
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.selectedIds(calendarIds);
        }
        if (decoration != null) {
            // Cached headers are cleared before notifyDataSetChanged, so they redraw with the new
            // data.
            decoration.invalidateHeaders();
        }
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.notifyDataSetChanged();
        }
    }

    private void initAdapter() {
        // Fills calendarsTotal and calendarIds before the adapter is given them.
        refreshGoogleCalendar();
        emailDisplayAdapter = new EmailDisplayAdapter();
        emailDisplayAdapter.setListItem(calendarsTotal);
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.selectedIds(calendarIds);
        }
        if (emailDisplayAdapter != null) {
            emailDisplayAdapter.setOnClickListener(new EmailDisplayAdapter.ClickItemListener() {
                @Override
                public void onChecked(int position, boolean isChecked) {
                    if (isChecked) {
                        // Checking the same row twice would add its id twice, because calendarIds
                        // is a list.
                        ShowCalenderActivity.this.calendarIds.add(Integer.valueOf(ShowCalenderActivity.this.calendarsTotal.get(position).getId()));
                    } else {
                        // Integer.valueOf makes this remove(Object), which removes the id; a bare
                        // int would call remove(int) and drop the item at that index instead.
                        ShowCalenderActivity.this.calendarIds.remove(Integer.valueOf(ShowCalenderActivity.this.calendarsTotal.get(position).getId()));
                    }
                    if (emailDisplayAdapter != null) {
                        emailDisplayAdapter.selectedIds(ShowCalenderActivity.this.calendarIds);
                    }
                    // The selection is saved on every toggle, not only when the sync starts.
                    getAppSharePrefs().setCaldavSyncedCalendarIds(TextUtils.join(",", ShowCalenderActivity.this.calendarIds));
                }
            });
        }
        decoration = new StickyRecyclerHeadersDecoration(emailDisplayAdapter);
        decoration.invalidateHeaders();
        // The list goes in the layout's rvCalendar, which the binding does not name.
        RecyclerView rvCalendar = getViewBinding().getRoot().findViewById(R.id.rvCalendar);
        rvCalendar.setAdapter(emailDisplayAdapter);
        rvCalendar.addItemDecoration(decoration);
    }

    /**
     * Static bridge that lets DownloadStartRunnable reach the private startDownload.
     */
    public static void triggerDownload(ShowCalenderActivity activity) {
        activity.startDownload();
    }

    /**
     * Static bridge used by onPostExecute to reach the private continueToNextActivity.
     */
    public static void proceedToNextActivity(ShowCalenderActivity activity) {
        activity.continueToNextActivity();
    }

    /**
     * Used by CalendarDispatchFunction kind 0; it returns null rather than Unit.INSTANCE.
     */
    public static Unit doNothing() {
        return ShowCalenderActivity.returnNullUnit();
    }

    /**
     * Called from doInBackground; passes the preferences to calDAVHelper and returns Unit.INSTANCE
     * as a placeholder result.
     */
    public Object refreshCalendars() {
        this.calDAVHelper.refreshCalendars(getAppSharePrefs());
        return Unit.INSTANCE;
    }

    @Override
    public ActivityYourCalendarBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityYourCalendarBinding.inflate(layoutInflater);
    }

}
