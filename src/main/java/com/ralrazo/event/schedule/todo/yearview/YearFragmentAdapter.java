package com.ralrazo.event.schedule.todo.yearview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * One YearFragment page per year of the list, in list order.
 */
public class YearFragmentAdapter extends FragmentStatePagerAdapter {

    private final ArrayList<Integer> years;

    public YearFragmentAdapter(@NonNull FragmentManager fm, ArrayList<Integer> years) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.years = years;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return YearFragment.newInstance(years.get(position));
    }

    @Override
    public int getCount() {
        return years.size();
    }

    /**
     * The pager position of the year, or -1 when the year is not in the list.
     */
    public int getYearPosition(int year) {
        return years.indexOf(year);
    }
}
