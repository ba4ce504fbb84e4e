/*
 * Runs a setup screen where the user grants calendar access and the overlay permission (called
 * "alarm" here) before reaching the home screen. initialize wires the buttons, and every grant
 * path ends in updateUI. updateUI paints each button green or red. While calendar permission is
 * held, it also reloads the calendar list and starts a background RefreshCalendarsTask. Continue
 * first requires exact-alarm scheduling on API 31 and later, then asks for calendar permissions
 * and opens home whatever the answer. The firstLaunch intent extra decides which of the back arrow
 * and Continue button is shown, and whether back presses are ignored.
 */
package com.ralrazo.event.schedule.todo.ui.checkcalender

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
import android.view.View
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.databinding.ActivityPermissionBinding
import com.ralrazo.event.schedule.todo.extension.NumberEx
import com.ralrazo.event.schedule.todo.extension.ViewExt
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.setting.OverlayPermissionDialog
import com.ralrazo.event.schedule.todo.utils.ph.PermissionsUtils
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import com.telriro.permissions.MultiplePermissionsRequester
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShowPermissionActivity : Hilt_ShowPermissionActivity<EmptyViewModel, ActivityPermissionBinding>(
    EmptyViewModel::class
), com.telriro.ads.c {
    /**
     * Holds the requester for PermissionsUtils.getCalendarPermissions(). It is assigned in
     * onCreate, and its hasPermissions() result drives the calendar button state in updateUI.
     */
    private lateinit var calendarPermissionsRequester: MultiplePermissionsRequester
    /**
     * Guards showHome so the home activity is started at most once per instance, even when
     * repeated taps or several callbacks reach it.
     */
    private var didShowHome = false
    /**
     * Used only to filter onRequestPermissionsResult; results arriving with any other request code
     * are passed to super and otherwise ignored.
     */
    private val permissionRequestCode = 356
    lateinit var calDAVHelper: CalDataHelper
    /**
     * Holds the IDs of calendars to sync. refreshGoogleCalendar refills it, either from every
     * calendar found or from the comma-separated list stored in prefs.
     */
    lateinit var calendarIds: ArrayList<Int>
    /**
     * Holds the calendars returned by CalDataHelper.getCalDAVCalendars("") at the most recent
     * refreshGoogleCalendar call.
     */
    lateinit var calendarsTotal: ArrayList<CalDAVCalendar>

    /**
     * Each updateUI call made while calendar permission is held replaces this with a new task;
     * earlier tasks are not cancelled here.
     */
    var refreshCalendarsTask: RefreshCalendarsTask? = null
    /**
     * Read once from the launching intent on first access, and false when the extra is absent.
     */
    private val firstLaunch: Boolean by lazy {
        intent.getBooleanExtra(IntentConstant.FIRST_LAUNCH_APP, false)
    }

    /**
     * calendarIds must be assigned before refreshGoogleCalendar runs, because that method clears
     * and fills it and reading an unassigned lateinit throws.
     */
    override fun initialize() {
        MyApp.getInstance().firebaseShowEvent(javaClass.simpleName)
        with(getViewBinding()) {
            calDAVHelper = CalDataHelper(this@ShowPermissionActivity, this@ShowPermissionActivity.getAppSharePrefs())
            calendarIds = ArrayList<Int>()
            this@ShowPermissionActivity.refreshGoogleCalendar()
            ivBack.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@ShowPermissionActivity.finish()
                }
            })
            // Both outcomes run updateUI, so the button colour reflects the result whether access
            // was granted or denied.
            tvCalendar.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@ShowPermissionActivity.onAskCalendarPermissions(
                        Runnable { this@ShowPermissionActivity.updateUI() },
                        Runnable { this@ShowPermissionActivity.updateUI() }
                    )
                }
            })
            tvAlarm.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    this@ShowPermissionActivity.allowAlarm {
                        this@ShowPermissionActivity.updateUI()
                    }
                }
            })
            // On API 31 and later without exact-alarm access, this only opens the system settings
            // screen, so the user has to tap Continue again after returning. Below API 31 the
            // check always passes.
            tvContinue.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (!hasExactAlarmPermission(this@ShowPermissionActivity)) {
                        requestExactAlarmPermission(this@ShowPermissionActivity)
                    } else {
                        this@ShowPermissionActivity.continueAction()
                    }
                }
            })
            this@ShowPermissionActivity.updateUI()
        }
    }

    @SuppressLint("NewApi")
    fun needRequestOverlay(permissions: Array<out String?>, grantResults: IntArray): Boolean {
        if (grantResults.isEmpty()) {
            return false
        }
        for (index in grantResults.indices) {
            if (permissions[index] == "android.permission.READ_PHONE_STATE" && grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                return !Settings.canDrawOverlays(this@ShowPermissionActivity)
            }
        }
        return false
    }

    /**
     * When overlays are already allowed, onDone runs immediately. Otherwise the dialog is shown,
     * and onDone runs on its feedback callback whatever the granted value is, so the caller always
     * gets a chance to repaint.
     */
    fun allowAlarm(onDone: () -> Unit) {
        if (isAllowAlarm()) {
            onDone.invoke()
        } else {
            val overlayPermissionDialog = OverlayPermissionDialog()
            overlayPermissionDialog.listener = object : OverlayPermissionDialog.OverlayCallback {
                override fun onPermissionFeedback(granted: Boolean) {
                    onDone.invoke()
                }
            }
            overlayPermissionDialog.show(this@ShowPermissionActivity.supportFragmentManager, "")
        }
    }

    /**
     * When no writable calendar ID is stored (null or 0 after nullToZero), this picks the first
     * calendar with at least contributor access and saves its ID. It then stores every calendar's
     * ID, not only writable ones, joined with commas: IDs 3, 5 and 9 become "3,5,9". If no
     * calendar qualifies, nothing is saved and calendarIds stays as it was.
     */
    private fun refreshGoogleCalendar() {
        calendarsTotal = CalDataHelper.getCalDAVCalendars("")
        val appSharePrefs = getAppSharePrefs()
        run {
            if (NumberEx.nullToZero(appSharePrefs.getIdCanWrite()) == 0) {
                // Pick the first calendar with write access and sync all calendars
                for (it in calendarsTotal) {
                    if (it.accessLevel >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) {
                        appSharePrefs.setIdCanWrite(it.id)
                        calendarIds.clear()
                        for (calendar in calendarsTotal) {
                            calendarIds.add(calendar.id)
                        }
                        getAppSharePrefs().setCaldavSyncedCalendarIds(
                            TextUtils.join(
                                ",",
                                calendarIds
                            )
                        )
                        break
                    }
                }
            } else {
                calendarIds.clear()
                val caldavSyncedCalendarIds = getAppSharePrefs().getCaldavSyncedCalendarIds()
                if (caldavSyncedCalendarIds != null && !caldavSyncedCalendarIds.isEmpty()) {
                    // Trailing empty pieces are dropped, and blank pieces in the middle are
                    // skipped after trimming, so "3, 5,,9," yields 3, 5 and 9. A non-numeric piece
                    // makes toInt throw.
                    for (piece in caldavSyncedCalendarIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()) {
                        if (!piece.trim { it <= ' ' }.isEmpty()) {
                            calendarIds.add(piece.trim { it <= ' ' }.toInt())
                        }
                    }
                }
            }
        }
        if (!calendarsTotal.isEmpty()) {
            val idCanWrite: Int? = appSharePrefs.getIdCanWrite()
            for (it in calendarsTotal) {
                val id = it.id
                if (idCanWrite != null && id == idCanWrite) {
                    return
                }
            }
        }
    }

    private fun onAskCalendarPermissions(
        onDenied: Runnable,
        onGranted: Runnable,
    ) {
        // Passes the rationale and permanently-denied string resources to PermissionsUtils, which
        // decides which of the two callbacks runs.
        PermissionsUtils.requestPermissions(
            this,
            calendarPermissionsRequester,
            R.string.permission_calendar_rationale,
            R.string.permission_calendar_permanently,
            { onDenied.run() },
            { onGranted.run() }
        )
    }

    @SuppressLint("NewApi")
    private fun isAllowAlarm(): Boolean {
        return Settings.canDrawOverlays(this)
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityPermissionBinding {
        return ActivityPermissionBinding.inflate(inflater)
    }

    override fun onBackPressed() {
        // On first launch back presses are swallowed, leaving Continue as the only way forward.
        if (isFirstLaunch()) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The requester is built before super.onCreate, so it exists before any setup code that
        // reads it through updateUI.
        calendarPermissionsRequester =
            MultiplePermissionsRequester(this@ShowPermissionActivity, PermissionsUtils.getCalendarPermissions())
        super.onCreate(savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // When the verdict is accepted and an overlay request is still needed, no repaint happens
        // here; a denied verdict always repaints.
        if (requestCode == permissionRequestCode) {
            checkAcceptPermission(permissions, grantResults) {
                if (it) {
                    if (!needRequestOverlay(
                            permissions,
                            grantResults
                        )
                    ) {
                        updateUI()
                    }
                } else {
                    updateUI()
                }
            }
        }
    }

    private fun checkAcceptPermission(
        permissions: Array<out String?>,
        grantResults: IntArray,
        function: (Boolean) -> Unit
    ) {
        // Empty results count as accepted. Otherwise the callback fires once per READ_PHONE_STATE
        // entry, with false when that entry was denied. If that permission is absent from
        // non-empty results, the callback never runs.
        if (grantResults.isEmpty()) {
            function.invoke(true)
            return
        }
        for (index in grantResults.indices) {
            val value = grantResults[index]
            if (permissions[index] == "android.permission.READ_PHONE_STATE") {
                if (value == PackageManager.PERMISSION_DENIED) {
                    function.invoke(false)
                } else {
                    function.invoke(true)
                }
            }
        }
    }

    /**
     * Runs on the AsyncTask worker thread through RefreshCalendarsTask, delegating to
     * CalDataHelper with the shared prefs.
     */
    fun refreshCalendars(): Any {
        calDAVHelper.refreshCalendars(getAppSharePrefs())
        return Unit
    }

    private fun continueAction() {
        // Calendar permission is requested as the last step of Continue, and home opens on both
        // denial and grant.
        onAskCalendarPermissions(
            Runnable { showHome() },
            Runnable { showHome() }
        )
    }

    private fun isFirstLaunch(): Boolean {
        return firstLaunch
    }

    fun showHome() {
        // Marks the intro complete and onboarding passed before launching home, and requests an
        // interstitial for the next activity. It then finishes this screen so back navigation does
        // not return here.
        if (didShowHome) {
            return
        }
        didShowHome = true
        PhUtils.setIntroComplete(true)
        this.getAppSharePrefs().setPassOnBoarding(true)
        val intent = Intent(this, CalenderHomeActivity::class.java)
        PhUtils.showInterstitialAdOnNextActivity(this)
        this.startActivity(intent)
        this.finish()
    }

    fun updateUI() {
        with(getViewBinding()) {
            // Holding calendar permission triggers a fresh calendar scan and a new background
            // refresh on every call, not only the first one.
            if (calendarPermissionsRequester.hasPermissions()) {
                this@ShowPermissionActivity.refreshGoogleCalendar()
                this@ShowPermissionActivity.refreshCalendarsTask =
                    this@ShowPermissionActivity.RefreshCalendarsTask()
                refreshCalendarsTask?.execute()
                tvCalendar.setText(this@ShowPermissionActivity.getString(R.string.allowed))
                tvCalendar.backgroundTintList =
                    ColorStateList.valueOf(this@ShowPermissionActivity.getColor(R.color.colorGreen))
            } else {
                tvCalendar.setText(this@ShowPermissionActivity.getString(R.string.allow))
                tvCalendar.backgroundTintList =
                    ColorStateList.valueOf(this@ShowPermissionActivity.getColor(R.color.colorRed))
            }
            if (isAllowAlarm()) {
                tvAlarm.setText(this@ShowPermissionActivity.getString(R.string.allowed))
                tvAlarm.backgroundTintList =
                    ColorStateList.valueOf(this@ShowPermissionActivity.getColor(R.color.colorGreen))
            } else {
                tvAlarm.setText(this@ShowPermissionActivity.getString(R.string.allow))
                tvAlarm.backgroundTintList =
                    ColorStateList.valueOf(this@ShowPermissionActivity.getColor(R.color.colorRed))
            }
            // The back arrow and the Continue button are toggled by firstLaunch in opposite
            // directions, so exactly one of the two ways out is offered.
            ViewExt.gone(ivBack, isFirstLaunch())
            ViewExt.gone(tvContinue, !isFirstLaunch())
        }
    }

    /**
     * doInBackground runs refreshCalendars off the main thread. onPostExecute then runs on the
     * main thread and sets the show-Google-calendar flag only after that refresh has returned.
     */
    inner class RefreshCalendarsTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPreExecute() {
            super.onPreExecute()
        }

        override fun doInBackground(vararg p0: Void?): Void? {
            this@ShowPermissionActivity.refreshCalendars()
            return null
        }

        override fun onPostExecute(void: Void?) {
            super.onPostExecute(void)
            getAppSharePrefs().setShowGoogleCalender(true)
        }
    }

    companion object {
        /** Static form of a permission callback, as the shared dispatcher calls it. */
        @JvmStatic
        fun runAction(runnable: Runnable): Any {
            runnable.run()
            return Unit
        }

        @JvmStatic
        fun hasExactAlarmPermission(context: Context): Boolean {
            // Exact-alarm access only needs checking from API 31; on older versions this reports
            // true. The "alarm" service name is the AlarmManager system service.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return (context.getSystemService("alarm") as AlarmManager).canScheduleExactAlarms()
            }
            return true
        }

        @JvmStatic
        fun requestExactAlarmPermission(context: Context) {
            // Does nothing below API 31, so callers on older versions see no screen change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val intent = Intent()
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the dedicated exact-alarm settings screen is opened for this app.
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    intent.setData(Uri.parse("package:" + context.packageName))
                } else {
                    // On API 31 and 32 the same screen, addressed to this app's package.
                    intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM")
                    intent.setData(Uri.parse("package:" + context.packageName))
                }
                // Called right before leaving for the system settings screen, so it applies to the
                // return from that screen.
                PhUtils.ignoreNextAppStart()
                context.startActivity(intent)
            }
        }
    }
}
