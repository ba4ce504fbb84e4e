/*
 * Shows one month's grid of days and opens the event screen for a tapped day. initialize reads a
 * day code from the fragment arguments and builds a MonthlyCalendarImpl with this fragment as its
 * callback. Each onResume calls updateCalendar, which turns the code into a DateTime and asks the
 * calendar to compute that month. The calendar answers through updateMonthlyCalendar, which posts
 * a short delayed refresh that hands the day list to the month view.
 */
package com.ralrazo.event.schedule.todo.calendar.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.calendar.Formatter;
import com.ralrazo.event.schedule.todo.calendar.helpers.MonthlyCalendarImpl;
import com.ralrazo.event.schedule.todo.calendar.interfaces.MonthlyCalendar;
import com.ralrazo.event.schedule.todo.calendar.models.DayMonthly;
import com.ralrazo.event.schedule.todo.common.ConstantCalenderValue;
import com.ralrazo.event.schedule.todo.databinding.FragmentMonthBinding;
import com.ralrazo.event.schedule.todo.extension.ActivityExt;
import com.ralrazo.event.schedule.todo.ui.event.activity.EventActivity;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.telriro.ads.d;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.joda.time.DateTime;

@AndroidEntryPoint
public class MonthFragment extends Hilt_MonthFragment<EmptyViewModel, FragmentMonthBinding> implements MonthlyCalendar, d {

    /**
     * Created in initialize; until then it is null and updateCalendar does nothing.
     */
    private MonthlyCalendarImpl mCalendar;
    /**
     * Starts as "" and is replaced in initialize by the DAY_CODE argument, which is null when that
     * key is absent.
     */
    private String mDayCode;

    public MonthFragment(KClass<EmptyViewModel> kc) {
        super(kc);
    }

    public MonthFragment() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
        mDayCode = "";
    }

    /**
     * Entry point for the posted refresh; the raw list is passed on unchecked as DayMonthly items.
     */
    public static void refreshDays(MonthFragment monthFragment, ArrayList days) {
        monthFragment.updateDays(days);
    }

    /**
     * The true flag and the tap callback go to the month view together; any exception here is
     * dropped, so the grid keeps its previous days.
     */
    private void updateDays(ArrayList<DayMonthly> days) {
        try {
            getViewBinding().monthViewWrapper.updateDays(days, true, new Function1<DayMonthly, Unit>() {
                @Override
                public Unit invoke(DayMonthly day) {
                    DateTime dt = Formatter.INSTANCE.getDateTimeFromCode(day.getCode());

                    // The tapped day is saved as the current selected day before the activity
                    // starts, because the intent itself carries no extras.
                    getAppSharePrefs().setCurrentSelectDayEvent(Formatter.INSTANCE.toLocalDate(dt).toString());

                    Context context = requireContext();
                    Intent intent = new Intent(context, EventActivity.class);
                    ActivityExt.putExtras(intent, new Pair[0]);

                    context.startActivity(intent);

                    return Unit.INSTANCE;
                }
            });
        } catch (Exception e) {
        }
    }

    @Override
    public void initialize() {
        // Throws if the fragment was created without arguments.
        Bundle bundle = requireArguments();
        mDayCode = bundle.getString(ConstantCalenderValue.DAY_CODE);

        Context  context = requireContext();
        mCalendar = new MonthlyCalendarImpl(this,context , getAppSharePrefs());
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCalendar();
    }

    public void updateCalendar() {
        if (mCalendar == null)
            return;

        DateTime dt;
        try {
            // If the stored code cannot be parsed, the month for today is shown instead.
            dt = Formatter.INSTANCE.getDateTimeFromCode(mDayCode);
        } catch (Exception e) {
            // Fall back to today's day code (yyyyMMdd)
            long currentTimeInMillis = System.currentTimeMillis();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(currentTimeInMillis);

            // Locale.US keeps the digits ASCII on any device, and dd and MM zero-pad, so the
            // seventh of March ends in "0307".
            SimpleDateFormat simpleDateFormatDay = new SimpleDateFormat("dd", Locale.US);
            SimpleDateFormat simpleDateFormatMonth = new SimpleDateFormat("MM", Locale.US);
            SimpleDateFormat simpleDateFormatYear = new SimpleDateFormat("yyyy", Locale.US);
            String strDay = simpleDateFormatDay.format(calendar.getTime());
            String strMonth = simpleDateFormatMonth.format(calendar.getTime());
            String strYear = simpleDateFormatYear.format(calendar.getTime());

            // If today's code also fails to parse, dt stays null and null is passed to the
            // calendar.
            dt = null;
            try {
                dt = Formatter.INSTANCE.getDateTimeFromCode(strYear + strMonth + strDay);
                Log.e("updateCalendar", "updateCalendar: "+dt);
            } catch (Exception e2) {
                e2.getMessage();
            }
        }

        mCalendar.updateMonthlyCalendar(dt);
    }

    @Override
    public void updateMonthlyCalendar(Context context, String month, ArrayList<DayMonthly> days, boolean checkEvents, DateTime dateTime) {
        // A detached fragment has no activity, so the result is discarded.
        if (getActivity() == null)
            return;

        // The refresh always runs on the main thread 50 ms later, whatever thread delivered the
        // days.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshDays(MonthFragment.this, days);
            }
        }, 50);
    }

    @Override
    public FragmentMonthBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Inflated without the parent view.
        return FragmentMonthBinding.inflate(inflater);
    }
}
