package com.ralrazo.event.schedule.todo.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationBarView;
import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.common.IntentConstant;
import com.ralrazo.event.schedule.todo.databinding.ActivityHomeBinding;
import com.ralrazo.event.schedule.todo.extension.ViewExt;
import com.ralrazo.event.schedule.todo.ui.challenge.ChallengeFragment;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.ui.manage.ManageFragment;
import com.ralrazo.event.schedule.todo.ui.search.SearchActivity;
import com.ralrazo.event.schedule.todo.ui.setting.SettingFragment;
import com.ralrazo.event.schedule.todo.ui.setting.countdown.CountdownActivity;
import com.ralrazo.event.schedule.todo.ui.setting.picture.PictureActivity;
import com.ralrazo.event.schedule.todo.ui.setting.setting_widget.SettingWidgetActivity;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;
import com.ralrazo.event.schedule.todo.yearview.YearViewActivity;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;

/**
 * The home screen: four tabs (calendar, manage, challenge, setting) chosen from the bottom
 * navigation, all added once to the same container and shown one at a time. The header above them
 * belongs to the calendar tab; the add button serves the calendar, manage and challenge tabs.
 */
@AndroidEntryPoint
public class CalenderHomeActivity extends Hilt_CalenderHomeActivity<EmptyViewModel, ActivityHomeBinding> {
    /**
     * Pager index of today's month in the month list. EventFragment sets it whenever it builds
     * the month pager; the year view sends it along with its pick.
     */
    public static int currentMonth;
    /**
     * Pager index of the month picked in the year view; -1 means none, and the pager opens on
     * currentMonth.
     */
    public static int selectedMonth = -1;
    /**
     * One-shot request to open the pager on currentMonth although a month was picked.
     * EventFragment clears it once used.
     */
    public static boolean isTodayClick;

    /**
     * The extras YearFragment sends with a picked month.
     */
    public static final String EXTRA_SELECTED_MONTH = "selectedMonth";
    public static final String EXTRA_CURRENT_MONTH = "currentMonth";
    public static final String EXTRA_MONTH_NAME = "monthName";

    /**
     * Tags of the tab fragments, in bottom navigation order; restored fragments are found by them.
     */
    private static final String[] TAB_TAGS = {"tabEvent", "tabManage", "tabChallenge", "tabSetting"};

    private EventFragment eventFragment;
    private ManageFragment manageFragment;
    private ChallengeFragment challengeFragment;
    private SettingFragment settingFragment;
    /**
     * The four tabs in bottom navigation order.
     */
    private Fragment[] tabs;

    public CalenderHomeActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    @Override
    public ActivityHomeBinding inflateViewBinding(LayoutInflater inflater) {
        return ActivityHomeBinding.inflate(inflater);
    }

    @Override
    public void initialize() {
        initFragments();
        initBottomNavigation();
        initOnClick();
        // The month pager reports the month it shows; the header title follows it.
        eventFragment.setCallBackUpdateTitle(title -> {
            getViewBinding().tvTitle.setText(title);
            return Unit.INSTANCE;
        });
        handleIntent(getIntent());
    }

    /**
     * Takes the tabs the fragment manager restored after a recreation, or adds new ones. New tabs
     * are added hidden except the calendar.
     */
    private void initFragments() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        eventFragment = (EventFragment) fragmentManager.findFragmentByTag(TAB_TAGS[0]);
        manageFragment = (ManageFragment) fragmentManager.findFragmentByTag(TAB_TAGS[1]);
        challengeFragment = (ChallengeFragment) fragmentManager.findFragmentByTag(TAB_TAGS[2]);
        settingFragment = (SettingFragment) fragmentManager.findFragmentByTag(TAB_TAGS[3]);
        boolean isRestored = eventFragment != null;
        if (eventFragment == null) {
            eventFragment = new EventFragment();
        }
        if (manageFragment == null) {
            manageFragment = new ManageFragment();
        }
        if (challengeFragment == null) {
            challengeFragment = new ChallengeFragment();
        }
        if (settingFragment == null) {
            settingFragment = new SettingFragment();
        }
        tabs = new Fragment[]{eventFragment, manageFragment, challengeFragment, settingFragment};

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            if (!tabs[i].isAdded()) {
                transaction.add(getViewBinding().frameLayout.getId(), tabs[i], TAB_TAGS[i]);
                if (i != 0) {
                    transaction.hide(tabs[i]);
                }
            }
        }
        transaction.commitNow();
        updateTabViews(isRestored ? getShownTabIndex() : 0);
    }

    private int getShownTabIndex() {
        for (int i = 0; i < tabs.length; i++) {
            if (!tabs[i].isHidden()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The navigation's items are matched to the tabs by their order in the menu.
     */
    private void initBottomNavigation() {
        getViewBinding().bottomNavigation.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                Menu menu = getViewBinding().bottomNavigation.getMenu();
                for (int i = 0; i < menu.size() && i < tabs.length; i++) {
                    if (menu.getItem(i) == item) {
                        showFragment(tabs[i]);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void initOnClick() {
        ActivityHomeBinding binding = getViewBinding();
        binding.ivBack.setOnClickListener(new CalenderHomeClickListener(this, 0));
        binding.ivNext.setOnClickListener(new CalenderHomeClickListener(this, 1));
        binding.ivAdd.setOnClickListener(new CalenderHomeClickListener(this, 5));
        binding.ivToday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isTodayClick = true;
                eventFragment.initCalendar(false, true);
            }
        });
        binding.ivShowMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the show-mode screen on its list page.
                eventFragment.addFragmentShowMode(0);
            }
        });
        binding.ivYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CalenderHomeActivity.this, YearViewActivity.class));
            }
        });
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CalenderHomeActivity.this, SearchActivity.class));
            }
        });
        binding.ivWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CalenderHomeActivity.this, SettingWidgetActivity.class));
            }
        });
        binding.ivPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CalenderHomeActivity.this, PictureActivity.class));
            }
        });
    }

    /**
     * Previous month.
     */
    public static void onPreviousMonthClick(CalenderHomeActivity calenderHomeActivity, View view) {
        calenderHomeActivity.eventFragment.clickBackMonth();
    }

    /**
     * Next month.
     */
    public static void onNextMonthClick(CalenderHomeActivity calenderHomeActivity, View view) {
        calenderHomeActivity.eventFragment.clickNextMonth();
    }

    /**
     * The add button acts for the tab shown: the create-new chooser on the calendar tab, a new
     * entry of the open page on the manage tab, a new challenge on the challenge tab.
     */
    public static void onAddClick(CalenderHomeActivity calenderHomeActivity, View view) {
        Fragment shown = calenderHomeActivity.tabs[calenderHomeActivity.getShownTabIndex()];
        if (shown == calenderHomeActivity.eventFragment) {
            calenderHomeActivity.startActivity(new Intent(calenderHomeActivity, CreateNewActivity.class));
        } else if (shown == calenderHomeActivity.manageFragment) {
            calenderHomeActivity.manageFragment.clickFabAdd();
        } else if (shown == calenderHomeActivity.challengeFragment) {
            calenderHomeActivity.challengeFragment.clickAddChallenge();
        }
    }

    /**
     * Run once the calendar permission is granted: reads the synced calendars again and redraws
     * the month pages.
     */
    public static Object runHomeAction(CalenderHomeActivity calenderHomeActivity) {
        new CalDataHelper(calenderHomeActivity, calenderHomeActivity.getAppSharePrefs())
                .refreshCalendars(calenderHomeActivity.getAppSharePrefs(), () -> {
                    calenderHomeActivity.eventFragment.updateCalendar();
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    public ManageFragment getManageFragment() {
        return manageFragment;
    }

    /**
     * Shows one tab and hides the others; the bottom navigation and the header follow.
     */
    public void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        int index = 0;
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == fragment) {
                index = i;
                transaction.show(tabs[i]);
            } else {
                transaction.hide(tabs[i]);
            }
        }
        transaction.commit();
        updateTabViews(index);
    }

    /**
     * Marks the tab's item in the navigation (without calling its listener); the header is shown
     * on the calendar tab only and the add button on every tab but the setting one.
     */
    private void updateTabViews(int index) {
        ActivityHomeBinding binding = getViewBinding();
        Menu menu = binding.bottomNavigation.getMenu();
        if (index < menu.size()) {
            menu.getItem(index).setChecked(true);
        }
        ViewExt.gone(binding.llHeader, index != 0);
        ViewExt.gone(binding.ivAdd, index == 3);
    }

    /**
     * Opens the manage tab on its todo (0) or memo (1) page.
     */
    public void changeToTabManage(int position) {
        showFragment(manageFragment);
        manageFragment.switchTabToTab(position);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Acts on what the callers ask for: a month picked in the year view, a theme change made from
     * the settings, or a widget tap that leads to the events of the day, today's todos or the
     * countdowns. The extras are taken off the intent once handled, so a recreation does not
     * repeat them.
     */
    private void handleIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null) {
            return;
        }
        if (extras.containsKey(EXTRA_SELECTED_MONTH)) {
            selectedMonth = extras.getInt(EXTRA_SELECTED_MONTH, -1);
            currentMonth = extras.getInt(EXTRA_CURRENT_MONTH, currentMonth);
            String monthName = extras.getString(EXTRA_MONTH_NAME);
            if (monthName != null) {
                getViewBinding().tvTitle.setText(monthName);
            }
            showFragment(eventFragment);
            // On a new intent the pager exists already and is moved to the picked month; on
            // creation EventFragment reads the statics when it builds the pager.
            if (eventFragment.isViewCreated()) {
                eventFragment.initCalendar(false, true);
            }
            intent.removeExtra(EXTRA_SELECTED_MONTH);
            intent.removeExtra(EXTRA_CURRENT_MONTH);
            intent.removeExtra(EXTRA_MONTH_NAME);
        }
        if (extras.getBoolean(IntentConstant.CHANGE_THEME, false)) {
            // The theme is changed from the settings, so home comes back on that tab.
            showFragment(settingFragment);
            intent.removeExtra(IntentConstant.CHANGE_THEME);
        }
        if (extras.getBoolean(IntentConstant.IS_TO_EVENT_ACTIVITY, false)) {
            Intent eventIntent = new Intent(this, EventActivity.class);
            eventIntent.putExtra(IntentConstant.IS_TO_EVENT_ACTIVITY, true);
            startActivity(eventIntent);
            intent.removeExtra(IntentConstant.IS_TO_EVENT_ACTIVITY);
        }
        if (extras.getBoolean(IntentConstant.IS_TO_TODO, false)) {
            changeToTabManage(0);
            manageFragment.goToTabDayMode();
            intent.removeExtra(IntentConstant.IS_TO_TODO);
        }
        if (extras.getBoolean(IntentConstant.IS_TO_COUNTDOWN, false)) {
            startActivity(new Intent(this, CountdownActivity.class));
            intent.removeExtra(IntentConstant.IS_TO_COUNTDOWN);
        }
    }

    @Override
    public void onBackPressed() {
        if (PhUtils.onMainActivityBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
