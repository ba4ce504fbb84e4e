/*
 * Hosts a ViewPager of year pages covering fifty years on either side of the current year, and
 * opens on the current year. onCreate picks the theme from the night mode, resets the static
 * bounds, builds the year list from them and attaches the adapter. Only after that does it select
 * the current year. The current-year button repeats that selection on demand, and the back button
 * defers to onBackPressed.
 */
package com.ralrazo.event.schedule.todo.yearview;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.event.schedule.todo.R;
import com.google.android.ump.ConsentInformation;

import java.util.ArrayList;
import java.util.Calendar;

import org.joda.time.DateTime;

public class YearViewActivity extends AppCompatActivity{

    ViewPager viewPagerYear;
    /**
     * Static bounds shared by all instances. onCreate overwrites them before the list is built, so
     * these initial values apply only if buildListOfYears runs earlier.
     */
    private static int MIN_YEAR = 1945;
    private static int MAX_YEAR = 9999;
    private YearFragmentAdapter yearFragmentAdapter;
    ImageView ivBack,ivCurrentYear;

    private ConsentInformation consentInformation;



    private ArrayList<Integer> buildListOfYears() {
        ArrayList<Integer> yearList = new ArrayList<>();

        // Inclusive at both ends: with bounds of current-50 and current+50 this yields 101 years,
        // with the current one at index 50.
        for (int i = MIN_YEAR; i <= MAX_YEAR; i++) {
            yearList.add(i);
        }

        return yearList;
    }

    public static YearFragmentAdapter getYearFragmentAdapter(YearViewActivity thisMainActivity) {
        return thisMainActivity.yearFragmentAdapter;
    }

    private void selectFirstDisplayedYear() {
        if (yearFragmentAdapter != null) {
            DateTime now = new DateTime();
            int currentYear = now.getYear();
            // Only a position above -1 moves the pager; otherwise the pager is left unchanged.
            int position = yearFragmentAdapter.getYearPosition(currentYear);

            if (position > -1) {
                viewPagerYear.setCurrentItem(position);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is set before super.onCreate so that views inflated afterwards use the dark or
        // light style.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            setTheme(R.style.Theme_CalendarCute_Dark);
        } else {
            setTheme(R.style.Theme_CalendarCute);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_year_view);

        viewPagerYear = (ViewPager) findViewById(R.id.yearviewpager);
        ivBack = (ImageView) findViewById(R.id.ivBack);
        ivCurrentYear = (ImageView) findViewById(R.id.ivCurrentYear);

        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);

        // Must run before buildListOfYears, which reads these bounds.
        MIN_YEAR = currentYear - 50;
        MAX_YEAR = currentYear + 50;

        yearFragmentAdapter = new YearFragmentAdapter(getSupportFragmentManager(), buildListOfYears());

        viewPagerYear.setAdapter(yearFragmentAdapter);

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        selectFirstDisplayedYear();

        ivCurrentYear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateTime now = new DateTime();
                int currentYear = now.getYear();
                int currentYearPosition = getYearFragmentAdapter(YearViewActivity.this).getYearPosition(currentYear);
                viewPagerYear.setCurrentItem(currentYearPosition);
            }
        });
    }

}
