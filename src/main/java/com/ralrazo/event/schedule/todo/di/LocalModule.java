package com.ralrazo.event.schedule.todo.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefKeys;
import com.ralrazo.event.schedule.todo.data.sharedpfers.SharedPrefsWrapper;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Local storage: the app's preference file (the same one the widgets open by name) and the typed
 * wrappers over it.
 */
@Module
@InstallIn(SingletonComponent.class)
public class LocalModule {

    @Provides
    @Singleton
    public SharedPreferences providerSharedPrefs(Application application) {
        return application.getSharedPreferences(SharedPrefKeys.SHARED_PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    public SharedPrefsWrapper providerSharedPrefsWrapper(SharedPreferences sharedPreferences, Gson gson) {
        return new SharedPrefsWrapper(sharedPreferences, gson);
    }

    @Provides
    @Singleton
    public AppSharePrefs providerAppSharedPrefs(SharedPrefsWrapper sharedPrefsWrapper) {
        return new AppSharePrefs(sharedPrefsWrapper);
    }
}
