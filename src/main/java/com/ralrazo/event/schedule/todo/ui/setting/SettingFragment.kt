/*
 * Binds the settings screen and routes each setting row to a settings activity, a chooser dialog
 * that writes a preference, or a PhUtils action. initialize binds texts and current values through
 * setData first, then attaches the listener groups. A language-change bus event later rebinds
 * texts only. Theme taps and the auto switch write appSharePrefs, then call updateRadioTheme,
 * which rebuilds the view, applies the night mode and relaunches the home activity; start-week
 * changes relaunch home through restartApp. onResume re-reads purchase and consent state, and the
 * banner shimmer follows pause and resume.
 */
package com.ralrazo.event.schedule.todo.ui.setting

import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.app.MyApp
import com.ralrazo.event.schedule.todo.calendar.extension.ContextNew
import com.ralrazo.event.schedule.todo.common.IntentConstant
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBus
import com.ralrazo.event.schedule.todo.data.model.rxbus.RxBusEvent
import com.ralrazo.event.schedule.todo.databinding.FragmentSettingBinding
import com.ralrazo.event.schedule.todo.extension.isNotTrue
import com.ralrazo.event.schedule.todo.extension.isTrue
import com.ralrazo.event.schedule.todo.extension.putExtras
import com.ralrazo.event.schedule.todo.extension.runDelayed
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.BackgroundEffectActivity
import com.ralrazo.event.schedule.todo.ui.setting.calendar.YourCalendarActivity
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity
import com.ralrazo.event.schedule.todo.ui.setting.language.LanguageActivity
import com.ralrazo.event.schedule.todo.ui.setting.notification.NotificationActivity
import com.ralrazo.event.schedule.todo.ui.widget.setting.setDataDefault
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils
import com.ralrazo.event.schedule.todo.utils.FuncSharedPref.convertDayOfWeekToString
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils
import com.telriro.ads.d
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import java.time.DayOfWeek

/**
 * Hilt entry-point fragment; its generated base is given EmptyViewModel's class and the binding
 * type.
 */
@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<EmptyViewModel, FragmentSettingBinding>(EmptyViewModel::class), d {
    override fun inflateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentSettingBinding {
        // The container is not passed, so the binding root is inflated without a parent and
        // nothing is attached here.
        return FragmentSettingBinding.inflate(inflater)
    }

    /**
     * Re-reads purchase and consent state on every call, and onResume calls it, so a purchase made
     * on another screen shows on return. Purchased: the support row gets the contact-support title
     * and the banner hides. Not purchased: the row gets the premium-offer title and the banner
     * shows.
     */
    private fun checkPremium() {
        val binding = viewBinding
        val isPurchase = PhUtils.hasActivePurchase()
        val isConsent = PhUtils.isConsentAvailable()
        val title = if (isPurchase) getString(R.string.contact_support) else getString(R.string.premium_offer)
        binding.siCustomerSupport.setDataDefault(title, R.drawable.ic_customer_support)
        // The consent row is shown only while PhUtils reports consent as available, so its click
        // handler is reachable only then.
        binding.siConsent.isVisible = isConsent
        binding.ivBanner.isVisible = !isPurchase
    }


    override fun initialize() {
        // setData runs before any listener is attached, so setting the 24-hour and auto switches
        // here fires no checked-change handler. With the auto switch that handler would rebuild
        // the view and relaunch home.
        setData()
        setOnClickBlockNotify()
        setOnclickBlockWidget()
        setOnClickBlockTerms()
        setOnClickBlockAutomatic()
        setOnClickFollow()
        setOnClickPurchass()
        // After a language change the labels are rebound after a 100 ms delay. Only text and icons
        // are refreshed, not listeners. One subscription per view, disposed with it.
        languageDisposable?.dispose()
        languageDisposable = RxBus.listen(RxBusEvent.UpdateUILanguage::class.java).subscribe {
            runDelayed(100) {
                setData()
            }
        }
    }

    private var languageDisposable: Disposable? = null

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, so no later language event schedules a rebind for
        // this view.
        languageDisposable?.dispose()
        languageDisposable = null
        super.onDestroyView()
    }

    private fun setOnClickFollow() {
        viewBinding.siPermission.setOnClickListener {
            openPermission()
        }
    }


    override fun onPause() {
        super.onPause()
        // The shimmer runs only while the fragment is resumed; onResume restarts it.
        viewBinding.ivBanner.stopShimmer()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.ivBanner.startShimmer()
        // Runs after the shimmer restarts, so it decides whether the banner is visible at all.
        checkPremium()
    }

    private fun setOnClickPurchass() {
        viewBinding.ivBanner.startShimmer()
        // The banner opens the premium offering, tagged with the source string "from_settings".
        viewBinding.ivBanner.setOnClickListener {
            PhUtils.showPremiumOffering(requireActivity(), "from_settings")
        }
    }

    private fun openPermission() {
        // Uses requireActivity, so a tap while detached throws; the openXSetting helpers below
        // return quietly instead.
        val intent = Intent(requireActivity(), PermissionActivity::class.java)
        intent.putExtras()
        requireActivity().startActivity(intent)
    }

    /**
     * Notification, alarm and language rows each open their own settings activity.
     */
    private fun setOnClickBlockNotify() = viewBinding.run {
        siNotify.setOnClickListener {
            openNotificationSetting()
        }
        siAlarm.setOnClickListener {
            openAlarmSetting()
        }
        siLanguage.setOnClickListener {
            openLanguageSetting()
        }
    }

    private fun openLanguageSetting() {
        // Does nothing when the fragment has no activity.
        val context = activity ?: return
        context.startActivity(Intent(context, LanguageActivity::class.java).apply {
            putExtras()
        })
    }

    private fun openAlarmSetting() {
        val context = activity ?: return
        context.startActivity(Intent(context, AlarmSettingActivity::class.java).apply {
            putExtras()
        })
    }

    private fun openNotificationSetting() {
        val context = activity ?: return
        context.startActivity(Intent(context, NotificationActivity::class.java).apply {
            putExtras()
        })
    }

    /**
     * Support, rating, sharing, privacy, terms and consent rows all delegate to PhUtils.
     */
    private fun setOnClickBlockTerms() = viewBinding.run {
        siCustomerSupport.setOnClickListener {
            // Always sends an email, whichever title checkPremium gave this row.
            PhUtils.sendEmail(requireActivity())
        }
        siRate.setOnClickListener {
            PhUtils.showRateDialog(parentFragmentManager)
        }
        siShare.setOnClickListener {
            PhUtils.shareMyApp(requireActivity())
        }
        siPrivacy.setOnClickListener {
            PhUtils.showPrivacyPolicy(requireActivity())
        }
        siTerms.setOnClickListener {
            PhUtils.showTermsAndConditions(requireActivity())
        }
        siConsent.setOnClickListener {
            val activity = requireActivity()
            // The consent dialog needs an AppCompatActivity; for any other host the tap does
            // nothing.
            if (activity is AppCompatActivity) {
                PhUtils.showConsentDialog(activity)
            }
        }
    }

    private fun setOnclickBlockWidget() {
        viewBinding.run {
            // Checked stores HH_MM and unchecked stores hh_mm. setData shows checked only for an
            // exact HH_MM match, so any other stored value reads as 12-hour.
            sc24HourTime.setOnCheckedChangeListener { _, isChecked ->
                appSharePrefs.setFormatHourTime(if (isChecked) DateTimeUtils.HH_MM else DateTimeUtils.hh_mm)
            }
            siCountdown.setOnClickListener {
                val context = requireContext()
                // Each tap logs its analytics event before the activity opens.
                MyApp.getInstance().firebaseShowEvent("Set_Countdown")
                Intent(context, CountdownActivity::class.java).apply {
                    putExtras()
                    context.startActivity(this)
                }
            }

            siEffect.setOnClickListener {
                MyApp.getInstance().firebaseShowEvent("Setting_Background_Effect")
                // Started from the fragment itself and without putExtras, unlike the other setting
                // activities.
                startActivity(Intent(requireContext(), BackgroundEffectActivity::class.java))
            }

            siSettingCalendar.setOnClickListener {
                // Ignores the tap when the fragment has no activity.
                val context = activity ?: return@setOnClickListener
                MyApp.getInstance().firebaseShowEvent("Set_Calender")
                Intent(context, YourCalendarActivity::class.java).apply {
                    putExtras()
                    context.startActivity(this)
                }
            }

            siDateFormat.setOnClickListener {
                // The dialog writes the preference, and this callback then rebinds the row. It
                // falls back to "dd/MM/yyyy" when nothing is stored, the same as setData.
                ChooseDateFormatDialog({
                    siDateFormat.setDataDefault(
                        context?.getString(R.string.date_format),
                        R.drawable.ic_calendar,
                        currentText = appSharePrefs.getCurrentDateFormat() ?: "dd/MM/yyyy"
                    )
                }, appSharePrefs).show(requireActivity().supportFragmentManager, "")
            }

            siTempUnit.setOnClickListener {
                // Shows Fahrenheit only when isFahrenheitMode passes isTrue; otherwise it shows
                // Celsius, matching setData.
                ChooseTempUnitDialog({
                    siTempUnit.setDataDefault(
                        context?.getString(R.string.temperature_unit),
                        R.drawable.ic_calendar,
                        currentText = context?.getString(if (appSharePrefs.isFahrenheitMode().isTrue()) R.string.fahrenheit else R.string.celsius)
                    )
                }, appSharePrefs).show(requireActivity().supportFragmentManager, "")
            }

            siStartCalendar.setOnClickListener {
                // The dialog preselects the stored start day, or Monday when none is stored.
                ChooseStartWeekDialog(object : ChooseStartWeekDialog.ClickChoose {
                    override fun onClick(selectedWeek: DayOfWeek) {
                        // Saved before the row is rebound, so the label reads the new day back
                        // from preferences.
                        appSharePrefs.setStartWeek(selectedWeek)
                        siStartCalendar.setDataDefault(
                            context?.getString(R.string.bdtv),
                            R.drawable.ic_start_week,
                            currentText = convertDayOfWeekToString(
                                appSharePrefs.getStartWeek(), requireContext()
                            )
                        )
                        // Published before the restart, while this fragment and its activity are
                        // still alive.
                        RxBus.publish(RxBusEvent.StartWeekChanged(true))
                        // Taken before the restart finishes the host activity
                        val currentContext = requireContext()
                        restartApp()
                        // Widgets are refreshed after home has been relaunched, using the context
                        // captured above.
                        ContextNew.updateWidgets(currentContext)
                    }
                }, appSharePrefs.getStartWeek() ?: DayOfWeek.MONDAY).show(
                    requireActivity().supportFragmentManager, ""
                )
            }
        }
    }

    /**
     * Builds the home intent before finishing the host. Assigning flags replaces any earlier ones
     * with CLEAR_TASK, and CLEAR_TOP and NO_ANIMATION are then added. It is called only after a
     * start-week change.
     */
    fun restartApp() {
        val mainActivity = Intent(context, CalenderHomeActivity::class.java)
        mainActivity.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        activity!!.finish()
        startActivity(mainActivity)
    }

    /**
     * Binds each row's title, icon and current value from appSharePrefs. The whole body sits in
     * one try, so an exception aborts it, for example requireContext throwing when the delayed
     * language rebind runs after detach. Rows after the failing one then keep their old text.
     */
    fun setData() {
        try {
            viewBinding.run {
                tvTitle.text = requireContext().getString(R.string.cd)
                layoutAuto.tvAutomatic.text = requireContext().getString(R.string.auto)
                layoutAuto.scAuto.isChecked = appSharePrefs.isAutoTheme().isTrue()
                // Passing true only repaints the two radios, with no rebuild and no relaunch.
                updateRadioTheme(true)
                tvMoreApp.text = requireContext().getString(R.string.more_app)
                sc24HourTime.isChecked = appSharePrefs.getFormatHourTime() == DateTimeUtils.HH_MM
                siSettingCalendar.setDataDefault(
                    context?.getString(R.string.cdht),
                    R.drawable.ic_your_calendar
                )
                siDateFormat.setDataDefault(
                    context?.getString(R.string.date_format),
                    R.drawable.ic_calendar,
                    currentText = appSharePrefs.getCurrentDateFormat() ?: "dd/MM/yyyy"
                )
                siTempUnit.setDataDefault(
                    context?.getString(R.string.temperature_unit),
                    R.drawable.ic_calendar,
                    currentText = context?.getString(if (appSharePrefs.isFahrenheitMode().isTrue()) R.string.fahrenheit else R.string.celsius)
                )
                siStartCalendar.setDataDefault(
                    context?.getString(R.string.bdtv),
                    R.drawable.ic_start_week,
                    currentText = convertDayOfWeekToString(
                        appSharePrefs.getStartWeek(), requireContext()
                    )
                )
                // Only the countdown row asks for the premium badge.
                siCountdown.setDataDefault(
                    context?.getString(R.string.countdown),
                    R.drawable.ic_countdown,
                    isShowPremium = true
                )

                siEffect.setDataDefault(
                    context?.getString(R.string.hun),
                    R.drawable.ic_background_effect,
                    false,
                    false,
                    null,
                    0
                )

                // The permission row opens PermissionActivity, as wired in setOnClickFollow.
                siPermission.setDataDefault(
                    context?.getString(R.string.grant_permission),
                    R.drawable.ic_permission
                )
                siNotify.setDataDefault(
                    context?.getString(R.string.tb),
                    R.drawable.ic_noti
                )
                siAlarm.setDataDefault(
                    context?.getString(R.string.alarm),
                    R.drawable.ic_alarm_setting
                )
                siLanguage.setDataDefault(
                    context?.getString(R.string.tdnn),
                    R.drawable.ic_language,
                    isShowPremium = false
                )
                siRate.setDataDefault(
                    context?.getString(R.string.rate),
                    R.drawable.ic_rate
                )
                siShare.setDataDefault(
                    context?.getString(R.string.shared),
                    R.drawable.ic_share
                )
                siPrivacy.setDataDefault(
                    context?.getString(R.string.privacy),
                    R.drawable.ic_privacy,
                    isShowPremium = false
                )
                siTerms.setDataDefault(
                    context?.getString(R.string.terms),
                    R.drawable.ic_terms
                )
                // The consent row's visibility is left to checkPremium; this only sets its text
                // and icon.
                siConsent.setDataDefault(
                    context?.getString(R.string.consent),
                    R.drawable.ic_consent
                )
            }
        } catch (_: Exception) {
        }
    }

    // Refreshes the theme radios; unless isStartActivity is set, applies the night mode and relaunches home
    private fun updateRadioTheme(isStartActivity: Boolean = false) {
        // Detaching and reattaching rebuilds this fragment's view with the current resources. The
        // commit runs asynchronously, after the radio backgrounds below are set. Only a user theme
        // action rebuilds: the rebuilt view calls setData, which comes back here with true.
        if (isStartActivity.isNotTrue()) requireActivity().supportFragmentManager.beginTransaction().detach(this).attach(this).commit()
        // A true stored dark flag checks the dark radio and unchecks the light one; a false or
        // missing flag does the reverse.
        viewBinding.run {
            if (appSharePrefs.isDarkMode().isTrue()) {
                layoutAuto.ivRadioDark.background = requireContext().getDrawable(R.drawable.ic_check_radio)
                layoutAuto.ivRadioLight.background = requireContext().getDrawable(R.drawable.ic_uncheck_radio)
            } else {
                layoutAuto.ivRadioLight.background = requireContext().getDrawable(R.drawable.ic_check_radio)
                layoutAuto.ivRadioDark.background = requireContext().getDrawable(R.drawable.ic_uncheck_radio)
            }
        }
        // Only a user theme action gets here. Night mode is applied first, then this activity
        // (home) is finished and home is started with CHANGE_THEME, as restartApp does: home is
        // singleTask, so a start before the finish would reach this instance and the finish would
        // then close the app.
        if (isStartActivity.isNotTrue()) {
            // In auto mode the stored dark flag is overwritten from the system. In manual mode the
            // stored flag decides the night mode.
            if (appSharePrefs.isAutoTheme().isTrue()) {
                // uiMode also carries type bits, so only the night bits are masked out for
                // comparison. The system's configuration is read: this activity's own carries the
                // night mode the app forced.
                val currentNightMode = Resources.getSystem().configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                // Example: system uiMode night bits equal UI_MODE_NIGHT_YES, so MODE_NIGHT_YES is
                // applied and the dark flag is stored as true. Night bits of NO or UNDEFINED give
                // MODE_NIGHT_NO and false.
                if (currentNightMode == Configuration.UI_MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                // Stored so the radios and a later switch to manual mode start from the system's
                // current choice.
                appSharePrefs.setDarkMode(currentNightMode == Configuration.UI_MODE_NIGHT_YES)
            } else {
                if (appSharePrefs.isDarkMode().isTrue()) AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )
                else AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )
            }
            // Called just before the home relaunch.
            PhUtils.skipNextTransitionInterstitial()
            val intent = Intent(requireContext(), CalenderHomeActivity::class.java)
            // CHANGE_THEME is set only on this relaunch, not on the start-week restart.
            intent.putExtra(IntentConstant.CHANGE_THEME, true)
            requireActivity().finish()
            startActivity(intent)
        }
    }

    /**
     * Set true when the auto switch is touched, and cleared once its checked-change handler has
     * run.
     */
    var isTouched = false

    private fun setOnClickBlockAutomatic() = viewBinding.run {
        // Returning false leaves the touch unconsumed, so the switch still toggles and fires its
        // checked-change listener.
        layoutAuto.scAuto.setOnTouchListener { _, _ ->
            isTouched = true
            false
        }

        // Any checked change here, from a user or from code after the listener is attached, stores
        // the auto flag and calls updateRadioTheme. That rebuilds the view and relaunches home.
        layoutAuto.scAuto.setOnCheckedChangeListener { _, isChecked ->
            appSharePrefs.setAutoTheme(isChecked)
            updateRadioTheme()
            isTouched = false
        }
        // The dark icon and the dark radio run identical steps: manual dark mode, auto off, an
        // empty background id stored, then rebuild and relaunch. A change to one should be made to
        // both.
        layoutAuto.ivDark.setOnClickListener {
            appSharePrefs.setDarkMode(true)
            appSharePrefs.setAutoTheme(false)
            // The background id is reset on every manual theme choice, before updateRadioTheme
            // relaunches home.
            appSharePrefs.setCurrentIdBackground("")
            updateRadioTheme()
        }
        layoutAuto.ivRadioDark.setOnClickListener {
            appSharePrefs.setDarkMode(true)
            appSharePrefs.setAutoTheme(false)
            appSharePrefs.setCurrentIdBackground("")
            updateRadioTheme()
        }
        // The light radio and the light icon below run the same steps with dark mode off. Both
        // must be kept in step like the dark pair.
        layoutAuto.ivRadioLight.setOnClickListener {
            appSharePrefs.setDarkMode(false)
            appSharePrefs.setAutoTheme(false)
            appSharePrefs.setCurrentIdBackground("")
            updateRadioTheme()
        }

        layoutAuto.ivLight.setOnClickListener {
            appSharePrefs.setDarkMode(false)
            appSharePrefs.setAutoTheme(false)
            appSharePrefs.setCurrentIdBackground("")
            updateRadioTheme()
        }
    }
}
