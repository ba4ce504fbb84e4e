package com.ralrazo.event.schedule.todo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * Small app-private store for the month page codes ("yyyyMMdd", one per month) that the splash
 * screen builds once and the month and year pagers read.
 */
public class AppPref {

    private static final String PREFS_NAME = "AppPref";
    private static final String KEY_LONG_LIST = "LONG_LIST";

    private static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the list as JSON, replacing any list stored before.
     */
    public static void saveLongList(Context context, ArrayList<String> list) {
        getPrefs(context).edit().putString(KEY_LONG_LIST, new Gson().toJson(list)).apply();
    }

    /**
     * The stored list, or null when none was saved yet.
     */
    public static ArrayList<String> getLongList(Context context) {
        String json = getPrefs(context).getString(KEY_LONG_LIST, null);
        if (json == null) {
            return null;
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {
        }.getType());
    }
}
