/*
 * Application entry point under Hilt: onCreate sets up PhUtils with the injected onboarding flag,
 * publishes the instance statically, and initializes SpUtil.
 */
package com.ralrazo.event.schedule.todo.app;

import android.content.Context;

import com.ralrazo.event.schedule.todo.MitUtils.SpUtil;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.utils.ph.PhUtils;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

@HiltAndroidApp
public class MyApp extends Hilt_MyApp {

    public static MyApp mInstance;
    public Context context;

    @Inject
    public AppSharePrefs appSharePrefs;


    /**
     * This returns null until onCreate has run.
     */
    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        // Hilt injects appSharePrefs during the superclass onCreate, so this call must come before
        // appSharePrefs is read on the next lines.
        super.onCreate();
        PhUtils.initialize(this);
        PhUtils.setIntroComplete(appSharePrefs.isPassOnBoarding());
        MyApp.mInstance = this;
        context = getApplicationContext();
        mInstance = this;
        // SpUtil is initialized last, after mInstance is set.
        SpUtil.getInstance().init(mInstance);
    }

    public void firebaseShowEvent(String ev) {
    }
}
