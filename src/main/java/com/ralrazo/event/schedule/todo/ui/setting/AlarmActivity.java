/*
 * Alarm screen for one event. It reads CALENDAR_DATA_ID from the intent, loads the matching event
 * from the database, and shows its start time as HH:mm and its title. It then either loops the
 * saved alarm sound or vibrates, depending on the stored SoundItem. The screen stays on only while
 * the activity is resumed. The Stop button and onDestroy both release the shared player.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.ralrazo.event.schedule.todo.data.model.CalendarData;
import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.databinding.ActivityAlarmBinding;
import com.ralrazo.event.schedule.todo.extension.ContextExt;
import com.ralrazo.event.schedule.todo.extension.DateExt;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;
import com.ralrazo.event.schedule.todo.utils.MediaPlayerUtils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Date;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class AlarmActivity extends Hilt_AlarmActivity<EmptyViewModel, ActivityAlarmBinding> {
    private DataBaseHelper dataBaseHelper;

    public AlarmActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    /**
     * firstOrNull yields null when no row matches; initialize() then shows empty text instead of
     * failing.
     */
    private CalendarData getCalendarData(String id) {
        // Single quotes are doubled so the id stays inside the SQL string literal.
        return CollectionsKt.firstOrNull(new DataBaseHelper(this).getCalendarData(null, false, " WHERE id = '" + id.replace("'", "''") + '\'', false));
    }

    private void playSound() {
        SoundItem alarmSound = getAppSharePrefs().getAlarmSound();
        // With vibrate set, no sound plays at all. Otherwise any current sound is stopped first so
        // two sounds never overlap.
        if (!alarmSound.getVibrate()) {
            MediaPlayerUtils.Companion.getShared().stop();
            // Loops until Stop or the end of this screen releases the player.
            MediaPlayerUtils.Companion.getShared().play(this, getResources().getIdentifier(alarmSound.getName(), "raw", getPackageName()), alarmSound.getVolume(), true);
        } else {
            ContextExt.vibrate(this);
        }
    }

    @Override
    public void initialize() {
        this.dataBaseHelper = new DataBaseHelper(this);
        BaseBundle extras = getIntent().getExtras();
        String calendarDataId = extras == null ? null : extras.getString("CALENDAR_DATA_ID");
        if (calendarDataId == null) {
            // A missing extra becomes an empty id, which is looked up like any other id.
            calendarDataId = "";
        }
        CalendarData calendarData = getCalendarData(calendarDataId);
        ActivityAlarmBinding viewBinding = getViewBinding();
        TextView tvTime = viewBinding.tvTime;
        String title = null;
        Date startDate;
        // A null event or null start date leaves the time text empty.
        tvTime.setText(calendarData != null && (startDate = calendarData.getStartDate()) != null ? DateExt.format(startDate, "HH:mm") : null);
        TextView tvTitle = viewBinding.tvTitle;
        if (calendarData != null) {
            title = calendarData.getTitle();
        }
        tvTitle.setText(title);
        viewBinding.llStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Releasing before finish stops the looping sound immediately instead of waiting
                // for onDestroy.
                MediaPlayerUtils.Companion.getShared().release();
                AlarmActivity.this.finish();
            }
        });
        playSound();
    }

    @Override
    public ActivityAlarmBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityAlarmBinding.inflate(layoutInflater);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keep-screen-on flag is cleared here and added again in onResume, so it only holds
        // while the alarm is in the foreground.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onResume() {
        super.onResume();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onDestroy() {
        // Also releases the player when the screen closes without the Stop button, before the
        // superclass teardown.
        MediaPlayerUtils.Companion.getShared().release();
        super.onDestroy();
    }
}
