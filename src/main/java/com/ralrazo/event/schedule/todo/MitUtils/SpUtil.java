package com.ralrazo.event.schedule.todo.MitUtils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide holder of the app's "MyPrefs" preferences, set up once from the Application.
 */
public class SpUtil {

    private static SpUtil instance;

    private Context context;
    private SharedPreferences sharedPreferences;

    public static synchronized SpUtil getInstance() {
        if (instance == null) {
            instance = new SpUtil();
        }
        return instance;
    }

    /**
     * Keeps the application context and opens the same "MyPrefs" file DetailSaved uses.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        this.sharedPreferences = this.context.getSharedPreferences(DetailSaved.MyPREFERENCES, Context.MODE_PRIVATE);
    }
}
