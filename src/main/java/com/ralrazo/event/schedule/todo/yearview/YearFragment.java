/*
 * Shows one year as a YearView and turns a month click into navigation to CalenderHomeActivity.
 * The year comes from arguments built by newInstance, and onCreate loads an ordered month list
 * from preferences. On a month click, the clicked date and the first day of the current month are
 * each turned into a day code and looked up in that list. The matching indices and a formatted
 * month name are sent as extras to the home calendar screen.
 */
package com.ralrazo.event.schedule.todo.yearview;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.event.fragment.EventFragment;
import com.ralrazo.event.schedule.todo.ui.home.CalenderHomeActivity;
import com.ralrazo.event.schedule.todo.utils.AppPref;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearFragment extends Fragment implements YearView.MonthGestureListener{


    RelativeLayout yearRl;

    private static final String YEAR_TAG = "year";

    /**
     * selectedMonth and currentMonth are indices into monthsList. Each keeps its prior value (24
     * at first, or the last match) when its lookup finds nothing.
     */
    public int selectedMonth = 24;

    public int currentMonth = 24;

    public List<String> monthsList = new ArrayList();

    /**
     * Fallback year, used when the fragment has no arguments or no year entry.
     */
    private int year = 1945;
    private TextView txtYear;
    private YearView yearView;

    public YearFragment() {
    }

    public static YearFragment newInstance(int year) {
        YearFragment f = new YearFragment();
        Bundle args = new Bundle();
        args.putInt(YEAR_TAG, year);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        monthsList = AppPref.getLongList(getActivity());
        if (getArguments() != null) {
            year = getArguments().getInt(YEAR_TAG, year);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_year, container, false);
        txtYear = root.findViewById(R.id.txtYear);
        yearView = (YearView) root.findViewById(R.id.yearView);
        yearView.setMonthGestureListener(this);
        txtYear.setText("" + year);
        yearView.setYear(year);
        // Even years centre the month titles; odd years keep YearView's default gravity.
        if (year % 2 == 0) {
            yearView.setMonthTitleGravity(YearView.TitleGravity.CENTER);
        }

        return root;
    }

    @Override
    public void onMonthClick(long date) {

        Calendar c = Calendar.getInstance();

        c.setTimeInMillis(date);

        // Gives the full month name followed by the four-digit year, in the default locale.
        String monthName = String.format("%tB %tY", c, c);


        String currentDate = EventFragment.getDayCodeFromMillisecond(date);



        // Linear scan; the first entry equal to the clicked date's day code wins.
        for (int i = 0; i < monthsList.size(); i++) {
            if (monthsList.get(i).equals(currentDate)) {
                selectedMonth = i;
                break;
            }
        }

        Calendar monthStart = Calendar.getInstance();
        monthStart.setTimeInMillis(System.currentTimeMillis());
        // Keeps today's time of day but moves to day 1, so the day code names the start of the
        // current month.
        monthStart.set(Calendar.DAY_OF_MONTH,1);
        String ownCurrerntDate = EventFragment.getDayCodeFromMillisecond(monthStart.getTimeInMillis());

        for (int i = 0; i < monthsList.size(); i++) {
            if (monthsList.get(i).equals(ownCurrerntDate)) {
                currentMonth = i;
                break;
            }
        }

        Intent intent = new Intent(getActivity(), CalenderHomeActivity.class);
        intent.putExtra("selectedMonth", selectedMonth);
        intent.putExtra("currentMonth", currentMonth);
        intent.putExtra("monthName", monthName);
        startActivity(intent);
    }

    @Override
    public void onMonthLongClick(long date) {
    }

    @Override
    public void onDayClick(long date) {
    }

    @Override
    public void onDayLongClick(long date) {
    }


    @Override
    public void onDestroyView() {
        if (yearView != null) {
            // Detaching the listener stops the destroyed view from calling back into this
            // fragment.
            yearView.setMonthGestureListener(null);
        }
        super.onDestroyView();
    }


}
