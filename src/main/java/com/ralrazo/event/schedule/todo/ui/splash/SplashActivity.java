/*
 * Splash screen that prepares app-wide settings. onCreate picks a light or dark theme from the
 * current default night mode. When no month list is saved yet, it starts a job that builds and
 * stores one. initialize then creates the notification channel, fills in missing date and hour
 * formats, resets the refresh flag and stores a theme color. setup fills in the language code,
 * sets the night mode from the preferences and applies the language. The night mode set here is
 * what a later onCreate in the same process reads.
 */
package com.ralrazo.event.schedule.todo.ui.splash;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;

import com.ralrazo.event.schedule.todo.MitUtils.Constant;
import com.ralrazo.event.schedule.todo.MitUtils.DetailSaved;
import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BackgroundTask;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.extension.BooleanExt;
import com.ralrazo.event.schedule.todo.utils.AppPref;
import com.ralrazo.event.schedule.todo.utils.DateTimeUtils;
import com.ralrazo.event.schedule.todo.utils.LanguageUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    public static Locale locale;
    DetailSaved detailSaved;
    @Inject
    public AppSharePrefs appSharePrefs;
    public ArrayList<String> monthAarrayList = new ArrayList<>();

    public static int secondsDelayed = 1;

    /**
     * Builds one entry per month, from January of the current year minus 50 through December of
     * the current year plus 50, which gives 101 × 12 = 1212 entries. Each entry is the year
     * followed by the two-digit month and day. The day is always 01, so March of year Y gives Y +
     * "0301". The list is built in doInBackground and saved in onPostExecute.
     */
    private void getMonths() {
        ArrayList<Long> millisecondsList_view = new ArrayList<>();

        new BackgroundTask() {

            @Override
            public void doInBackground() {

                monthAarrayList.clear();
                monthAarrayList = new ArrayList<>();
                Calendar mCal = Calendar.getInstance();
                int startYear = Calendar.getInstance().get(Calendar.YEAR) - 50;
                int endyear = Calendar.getInstance().get(Calendar.YEAR) + 50;
                mCal.set(startYear, 0, 1);
                while (mCal.get(Calendar.YEAR) <= endyear) {
                    long tComp = mCal.getTimeInMillis();
                    millisecondsList_view.add(tComp);
                    Date db1 = mCal.getTime();
                    SimpleDateFormat dff = new SimpleDateFormat("dd", Locale.US);
                    SimpleDateFormat df = new SimpleDateFormat("MM", Locale.US);
                    String string_date = dff.format(db1);
                    String string_datem = df.format(db1);
                    monthAarrayList.add(mCal.get(Calendar.YEAR) + string_datem + string_date);
                    // Starting from day 1, adding a month never clamps the day, so every entry
                    // stays on the first of its month.
                    mCal.add(Calendar.MONTH, 1);
                    mCal.set(Calendar.HOUR_OF_DAY, 0);
                    mCal.set(Calendar.MINUTE, 0);
                    mCal.set(Calendar.SECOND, 0);
                    mCal.set(Calendar.MILLISECOND, 0);
                    if (mCal.get(Calendar.YEAR) == 10000) {
                        break;
                    }
                }
            }
            @Override
            public void onPostExecute() {
                AppPref.saveLongList(SplashActivity.this, monthAarrayList);
                Log.e("millisecondsList2", "millisecondsList2: " + monthAarrayList.size());
            }
        }.execute();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must run before super.onCreate so that the theme is in effect when the window and
        // views are set up. The mode is the process-wide default that setup sets.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.Theme_CalendarCute_Dark);
        } else {
            setTheme(R.style.Theme_CalendarCute);
        }
        super.onCreate(savedInstanceState);


        // A null saved list means the months were never stored, so they are built here. initialize
        // does not wait for that job.
        if ((AppPref.getLongList(getApplicationContext())) == null) {
            getMonths();
        }
        initialize();

    }

    private void initialize() {
        // Creating a channel whose ID already exists does not reset settings the user changed, so
        // repeating this on every launch changes nothing.
        NotificationChannel channel = new NotificationChannel(
                "default_notification_channel_id",
                "default_notification_channel_name",
                NotificationManager.IMPORTANCE_HIGH
        );

        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(channel);

        DateTimeUtils.INSTANCE.setAppShare(appSharePrefs);
        if (appSharePrefs != null) {
            String currentDateFormat = appSharePrefs.getCurrentDateFormat();
            // Empty or null formats get defaults so that later date and time formatting has a
            // pattern. Saved values are kept.
            if (currentDateFormat == null || currentDateFormat.length() == 0) {
                appSharePrefs.setCurrentDateFormat("dd/MM/yyyy");
            }

            String formatHourTime = appSharePrefs.getFormatHourTime();
            if (formatHourTime == null || formatHourTime.length() == 0) {
                appSharePrefs.setFormatHourTime(DateTimeUtils.INSTANCE.getHh_mm());
            }
        } else {
            Log.e("SplashActivity", "AppSharePrefs is null");
        }

        // detailSaved must exist before sharedPrefData runs, because sharedPrefData writes through
        // it.
        detailSaved = new DetailSaved(getApplicationContext());
        detailSaved.savedBooleanSharedPreferences("Refresh",false);

        Log.e("==", "initialize: =====" + secondsDelayed);
        sharedPrefData();
        setup();
    }

    public void setup() {

        if (appSharePrefs != null) {
            String currentCodeLang = appSharePrefs.getCurrentCodeLang();
            // With no saved language code, the device's default language is saved and then applied
            // by changeLanguage below.
            if (currentCodeLang == null || currentCodeLang.length() == 0) {
                appSharePrefs.setCurrentCodeLang(Locale.getDefault().getLanguage());
            }

            // With auto theme on, the night bits of the system uiMode choose between YES and NO.
            // Otherwise the saved dark-mode flag decides, and any value for which
            // BooleanExt.isTrue is false gives the light mode.
            if (appSharePrefs.isAutoTheme()) {
                // Sử dụng chủ đề hệ thống
                int nightModeFlags = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
            } else if (BooleanExt.isTrue(appSharePrefs.isDarkMode())) {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
            } else {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            }


            LanguageUtils.INSTANCE.changeLanguage(appSharePrefs.getCurrentCodeLang(), this);

        } else {
            Log.e("SplashActivity", "AppSharePrefs is null");
        }
    }
    /**
     * Stores whatever getString returns for the black color resource under Constant.ThemeColor.
     * The lint check is suppressed because a color id is passed where a string id is expected.
     */
    @SuppressLint("ResourceType")
    public void sharedPrefData() {
        detailSaved.savedStringSharedPreferences(Constant.ThemeColor, this.getString(R.color.black));
    }
}
