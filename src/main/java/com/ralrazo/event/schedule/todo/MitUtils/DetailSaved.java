/*
 * Thin typed wrapper over one private SharedPreferences file named by MyPREFERENCES: each getter
 * reads a key with a fixed default, and each saver writes one key through an editor.
 */
package com.ralrazo.event.schedule.todo.MitUtils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class DetailSaved {

    Context context;
    SharedPreferences sharedpreferences;
    public static String MyPREFERENCES = "MyPrefs";


    public DetailSaved(Context context) {
        this.context = context;
        this.sharedpreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // This assignment replaces the default-preferences object from the line above, so every
        // read and write goes to the "MyPrefs" file.
        this.sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
    }

    /**
     * A missing key yields false here, 0 from the single-argument int getter, and null from the
     * string getter.
     */
    public boolean getBooleanSharedPreferences(String key) {
        return this.sharedpreferences.getBoolean(key, false);
    }

    public int getIntSharedPreferences(String key) {
        return this.sharedpreferences.getInt(key, 0);
    }

    public String getStringSharedPreferences(String key) {
        return this.sharedpreferences.getString(key, null);
    }

    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public void savedBooleanSharedPreferences(String key, boolean value) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public void savedIntSharedPreferences(String key, int value) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void savedStringSharedPreferences(String key, String value) {
        SharedPreferences.Editor editor = this.sharedpreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
    /**
     * Unlike the one-argument overload, a missing key returns the caller's r; for example,
     * getIntSharedPreferences("k", 5) gives 5 when "k" was never saved.
     */
    public int getIntSharedPreferences(String key,int r) {
        return this.sharedpreferences.getInt(key, r);
    }
}
