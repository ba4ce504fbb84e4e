/*
 * Runs a setup screen where the user grants calendar access and the overlay permission, which this
 * code treats as the alarm permission. Taps on the calendar and alarm buttons start the permission
 * flows, and each flow ends in updateUI, which repaints both buttons from the live permission
 * state. A calendar grant also picks a writable calendar and its synced calendar ids via
 * refreshGoogleCalendar, then starts DownloadFilesTask to refresh calendars off the main thread.
 * On first launch, back is blocked and Continue first demands exact-alarm scheduling, then
 * calendar access.
 */
package com.ralrazo.event.schedule.todo.ui.setting

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.databinding.ActivityPermissionBinding
import com.ralrazo.event.schedule.todo.extension.NumberEx
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.utils.ph.PermissionsUtils
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import com.telriro.permissions.MultiplePermissionsRequester
import dagger.hilt.android.AndroidEntryPoint

@Suppress("IMPLICIT_CAST_TO_ANY")
@AndroidEntryPoint
class PermissionActivity : Hilt_PermissionActivity<EmptyViewModel, ActivityPermissionBinding>(EmptyViewModel::class) {
    /**
     * onRequestPermissionsResult acts only on results that carry this request code and ignores all
     * others.
     */
    private val permissionRequestCode = 356
    private var didShowHome = false
    lateinit var calDAVHelper: CalDataHelper
    /**
     * Filled by refreshGoogleCalendar, so it must run before anything reads this field.
     */
    lateinit var calendarsTotal: ArrayList<CalDAVCalendar>
    lateinit var calendarIds: ArrayList<Int>
    /**
     * Read from the launching intent on first use and false when the extra is absent; it controls
     * the back button, Continue and back-press blocking.
     */
    private val isFirstLaunchLazy = lazy { intent.getBooleanExtra(IntentConstant.FIRST_LAUNCH_APP, false) }
    private val isFirstLaunch by isFirstLaunchLazy
    private lateinit var calendarPermissionsRequester: MultiplePermissionsRequester
    lateinit var downloadFilesTask: DownloadFilesTask


    override fun onCreate(savedInstanceState: Bundle?) {
        // Created before super.onCreate, so the requester already exists when the activity is
        // being set up, and updateUI reads it.
        calendarPermissionsRequester = MultiplePermissionsRequester(this, PermissionsUtils.getCalendarPermissions())
        super.onCreate(savedInstanceState)
    }

    override fun initialize() {
        with(viewBinding) {
            calDAVHelper = CalDataHelper(this@PermissionActivity, appSharePrefs)
            calendarIds = arrayListOf()
            ivBack.setOnClickListener {
                finish()
            }
            tvCalendar.setOnClickListener {
                // On a grant, the UI is refreshed first, then calendars are chosen on the main
                // thread, then the background refresh starts; a fresh task is built each time
                // because an AsyncTask can run only once.
                allowCalendar {
                    updateUI()
                    refreshGoogleCalendar()
                    downloadFilesTask = DownloadFilesTask()
                    downloadFilesTask.execute()

                }
            }
            tvAlarm.setOnClickListener {
                allowAlarm {
                    updateUI()
                }
            }
            tvContinue.setOnClickListener {
                // Exact-alarm access is checked before calendar access; without it the tap only
                // opens system settings, so the user has to tap again on return.
                if (!hasExactAlarmPermission(this@PermissionActivity)) {
                    requestExactAlarmPermission(this@PermissionActivity)
                } else {
                    continueAction()
                }
            }
            updateUI()

        }
    }


    /**
     * True only when READ_PHONE_STATE appears among the results as granted while overlay drawing
     * is still off; permissions and grantResults are read as parallel arrays by index.
     */
    @SuppressLint("NewApi")
    fun needRequestOverlay(permission: Array<out String>, grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) return false

        for (i in grantResults.indices) {
            val result = grantResults[i]
            val per = permission[i]
            if (per == Manifest.permission.READ_PHONE_STATE) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    // For example, [READ_PHONE_STATE] with [GRANTED] and no overlay right returns
                    // true.
                    return !Settings.canDrawOverlays(this)
                }
            }
        }

        return false
    }

    /**
     * An empty result array counts as accepted. Otherwise the callback fires once for each
     * READ_PHONE_STATE entry, and not at all if that permission is absent.
     */
    private fun checkAcceptPermission(
        permission: Array<out String>,
        grantResults: IntArray,
        checkAcceptPermission: (Boolean) -> Unit
    ) {
        if (grantResults.isEmpty()) {
            checkAcceptPermission(true)
            return
        }

        for (i in grantResults.indices) {
            val result = grantResults[i]
            val per = permission[i]
            if (per == Manifest.permission.READ_PHONE_STATE) {
                if (result == PackageManager.PERMISSION_DENIED) {
                    checkAcceptPermission(false)
                } else {
                    checkAcceptPermission(true)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == permissionRequestCode) {
            checkAcceptPermission(permissions, grantResults) {
                // A denial refreshes the UI at once; on acceptance the UI is refreshed only when
                // no overlay request is still pending.
                if (!it) {
                    updateUI()
                    return@checkAcceptPermission
                }
                if (!needRequestOverlay(permissions, grantResults)) {
                    updateUI()
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun allowCalendar(function: () -> Unit) {
        // Only a grant runs the callback, so the tvCalendar action reloads calendars and starts
        // the task just when allowed; a denial only refreshes the UI.
        this.onAskCalendarPermissions(
            {
                function()
            },
            { updateUI() }
        )
    }

    /**
     * onDone runs right away when overlays are already allowed. Otherwise it runs after the
     * dialog's feedback whether or not access was granted, so callers must re-read the state, as
     * updateUI does.
     */
    fun allowAlarm(onDone: () -> Unit) {
        if (isAllowAlarm()) {
            onDone()

        } else {
            val dialog = OverlayPermissionDialog()
            dialog.listener = object : OverlayPermissionDialog.OverlayCallback {
                override fun onPermissionFeedback(granted: Boolean) {
                    onDone()
                }
            }
            dialog.show(supportFragmentManager, "")
        }
    }

    /**
     * Calls into the helper with the shared preferences and returns Unit as Any; it is invoked
     * from DownloadFilesTask's background thread.
     */
    fun refreshCalendars(): Any {
        calDAVHelper.refreshCalendars(appSharePrefs)
        return Unit
    }

    private fun continueAction() {
        // The grant callback is empty, so a grant here changes nothing; only a denial refreshes
        // the UI.
        allowCalendar { }
    }

    private fun refreshGoogleCalendar() {
        this.calendarsTotal = CalDataHelper.getCalDAVCalendars("")
        // With no stored writable id, where null counts as 0, the first calendar whose access
        // level is at least contributor becomes the write target.
        if (NumberEx.nullToZero(appSharePrefs.idCanWrite) == 0) {
            // Pick the first calendar with write access and sync all calendars
            for (calDAVCalendar in calendarsTotal) {
                if (calDAVCalendar.accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) {
                    appSharePrefs.idCanWrite = calDAVCalendar.id
                    calendarIds.clear()
                    // All calendar ids are saved, writable or not. For example, ids 3, 7 and 9 are
                    // stored as "3,7,9". If no calendar is writable, nothing is stored.
                    for (calendar in calendarsTotal) {
                        calendarIds.add(calendar.id)
                    }
                    appSharePrefs.caldavSyncedCalendarIds = TextUtils.join(",", calendarIds)
                    break
                }
            }
        } else {
            calendarIds.clear()
            // Otherwise the stored list is parsed back into calendarIds: each piece is trimmed of
            // whitespace and control characters, and empty or non-numeric pieces are dropped, so "
            // 3, x,7" gives [3, 7].
            val caldavSyncedCalendarIds: String = appSharePrefs.caldavSyncedCalendarIds
            if (!TextUtils.isEmpty(caldavSyncedCalendarIds)) {
                val caldavSyncedCalendarIdss =
                    caldavSyncedCalendarIds.split(",").toTypedArray()
                val ids: ArrayList<Int> = ArrayList()
                for (i in caldavSyncedCalendarIdss) {
                    val id = i.trim { it <= ' ' }
                    if (id.isNotEmpty()) {
                        try {
                            ids.add(id.toInt())
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                }
                this.calendarIds.addAll(ids)
            }
        }
        if (!calendarsTotal.isEmpty()) {
            val idCanWrite = appSharePrefs.idCanWrite
            for (calDAVCalendar in calendarsTotal) {
                if (idCanWrite != null && calDAVCalendar.id == idCanWrite) {
                    break
                }
            }
        }
    }

    fun updateUI() {
        with(viewBinding) {
            // Both buttons are repainted from the current permission state, green with the allowed
            // text or red with the allow text, so calling this more than once is harmless.
            if (calendarPermissionsRequester.hasPermissions()) {
                tvCalendar.text = getString(R.string.allowed)
                tvCalendar.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorGreen))
            } else {
                tvCalendar.text = getString(R.string.allow)

                tvCalendar.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorRed))
            }
            if (isAllowAlarm()) {
                tvAlarm.text = getString(R.string.allowed)
                tvAlarm.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorGreen))
            } else {
                tvAlarm.text = getString(R.string.allow)
                tvAlarm.backgroundTintList = ColorStateList.valueOf(getColor(R.color.colorRed))
            }
            // The back icon and Continue receive opposite flags from isFirstLaunch, so they trade
            // places between first launch and later visits.
            ViewExt.gone(ivBack, isFirstLaunch)
            ViewExt.gone(tvContinue, !isFirstLaunch)
        }
    }

    /**
     * Inner class, so it reaches the activity's preferences and helper; the refresh runs in
     * doInBackground and the flag is set afterwards in onPostExecute on the main thread.
     */
    inner class DownloadFilesTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            refreshCalendars()
            return null
        }

        override fun onPostExecute(s: Void?) {
            super.onPostExecute(s)
            // Set only after the refresh has finished.
            appSharePrefs.showGoogleCalender = true
        }
    }


    override fun onBackPressed() {
        // During first launch, back does nothing, so the user leaves only through Continue.
        if (isFirstLaunch) {
            return
        }
        super.onBackPressed()
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPermissionBinding =
        ActivityPermissionBinding.inflate(inflater)

    /**
     * The alarm status shown in the UI is really the overlay-drawing permission.
     */
    @SuppressLint("NewApi")
    private fun isAllowAlarm(): Boolean {
        return Settings.canDrawOverlays(this)

    }

    private fun onAskCalendarPermissions(
        onGranted: () -> Unit,
        onDenied: () -> Unit,
    ) {
        // The lambda wired to onDenied comes before the one wired to onGranted; swapping them
        // would invert the outcomes.
        PermissionsUtils.requestPermissions(
            this, calendarPermissionsRequester, R.string.permission_calendar_rationale,
            R.string.permission_calendar_permanently, {
                onDenied()
            },
            {
                onGranted()
            }
        )
    }

    companion object {
        /** Static forms of the calendar-permission callbacks, as the shared dispatchers call them. */
        @JvmStatic
        fun runCalendarGranted(runnable: Runnable): Any {
            // Runs the runnable on the calling thread and returns Unit typed as Any.
            runnable.run()
            return Unit
        }

        @JvmStatic
        fun runCalendarDenied(runnable: Runnable): Any {
            runnable.run()
            return Unit
        }

        @JvmStatic
        fun hasExactAlarmPermission(context: Context): Boolean {
            // Exact alarms need a user-granted permission only from Android 12 (S) on, so earlier
            // versions always report true.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
            } else {
                true
            }
        }

        @JvmStatic
        fun requestExactAlarmPermission(context: Context) {
            // Below Android 12 this does nothing. From Android 12 on, it opens the system page for
            // this package's exact-alarm permission and gets no result back.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                @Suppress("InlinedApi") val intent = Intent().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        data = Uri.parse("package:${context.packageName}")
                    } else {
                        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                        data = Uri.parse("package:${context.packageName}")
                    }

                }
                // Called right before leaving for the system settings screen.
                PhUtils.ignoreNextAppStart()
                context.startActivity(intent)
            }
        }
    }
}
