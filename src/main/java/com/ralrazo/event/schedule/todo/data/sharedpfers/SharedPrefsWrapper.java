package com.ralrazo.event.schedule.todo.data.sharedpfers;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * Typed access to the app's preference file. Objects are stored as Gson JSON strings. Getters for
 * boxed values return null when the key was never written.
 */
public class SharedPrefsWrapper {
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public SharedPrefsWrapper(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public boolean contains(String key) {
        return sharedPreferences.contains(key);
    }

    public void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public String getString(String key) {
        return sharedPreferences.getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public Boolean getBoolean(String key) {
        return sharedPreferences.contains(key) ? sharedPreferences.getBoolean(key, false) : null;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * A null value removes the key, so the boxed getter answers null again.
     */
    public void putBoolean(String key, Boolean value) {
        if (value == null) {
            remove(key);
        } else {
            sharedPreferences.edit().putBoolean(key, value).apply();
        }
    }

    public Integer getInt(String key) {
        return sharedPreferences.contains(key) ? sharedPreferences.getInt(key, 0) : null;
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public void putInt(String key, Integer value) {
        if (value == null) {
            remove(key);
        } else {
            sharedPreferences.edit().putInt(key, value).apply();
        }
    }

    /**
     * Reads a Gson JSON value. A missing, empty or unreadable value gives null.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = sharedPreferences.getString(key, null);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            remove(key);
        } else {
            putString(key, gson.toJson(value));
        }
    }
}
