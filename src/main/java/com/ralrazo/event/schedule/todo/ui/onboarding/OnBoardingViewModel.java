/*
 * Holds the onboarding page list for the onboarding screen and is created through Hilt with no
 * dependencies. initListOnBoarding rebuilds the list from string and drawable resources, and the
 * getter hands out the same list object, so anything built on it sees the refill.
 */
package com.ralrazo.event.schedule.todo.ui.onboarding;

import android.content.Context;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;
import com.ralrazo.event.schedule.todo.data.model.OnBoardingItem;

import dagger.hilt.android.lifecycle.HiltViewModel;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltViewModel
public class OnBoardingViewModel extends BaseViewModel {

    private ArrayList<OnBoardingItem> listOnBoarding = new ArrayList<>();

    @Inject
    public OnBoardingViewModel() {

    }

    public ArrayList<OnBoardingItem> getListOnBoarding() {
        return listOnBoarding;
    }

    /**
     * Fills the six pages in this order. The list is cleared first, as the view model outlives a
     * rotation and the recreated activity calls this again.
     */
    public void initListOnBoarding(Context context) {
        listOnBoarding.clear();
        // Every page passes 0 as the last constructor argument; only the two strings and the
        // drawable differ between pages.
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.sxqlcv), context.getString(R.string.calendar),
                R.drawable.bg_splash1, 0));
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.gbqlcvtth), context.getString(R.string.todo),
                R.drawable.bg_splash2, 0));
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.vgc), context.getString(R.string.memo),
                R.drawable.bg_splash3, 0));
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.gtmkk), context.getString(R.string.diary),
                R.drawable.bg_splash4, 0));
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.dtb), context.getString(R.string.reminder),
                R.drawable.bg_splash5, 0));
        listOnBoarding.add(new OnBoardingItem(context.getString(R.string.dbccb), context.getString(R.string.sync),
                R.drawable.bg_splash6, 0));
    }

    /**
     * Replacing the reference detaches lists handed out earlier: later calls to initListOnBoarding
     * fill the new list, not the old one.
     */
    public void setListOnBoarding(ArrayList<OnBoardingItem> listOnBoarding) {
        this.listOnBoarding = listOnBoarding;
    }
}
