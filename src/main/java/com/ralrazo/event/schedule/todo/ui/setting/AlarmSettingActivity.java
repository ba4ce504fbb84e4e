/*
 * Settings screen for the alarm sound stored in AppSharePrefs. It shows the sound's title, a
 * vibrate switch and a volume bar that maps 0–100 to 0.0–1.0. The play button previews the sound
 * once through the shared MediaPlayerUtils player and swaps its icon, and onCompletion resets the
 * icon when playback ends. Each edit reads the stored SoundItem, changes one field and writes it
 * back. Tapping the sound row stops any preview before opening ChangeSoundDialog.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import com.ralrazo.event.schedule.todo.data.model.SoundItem;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.ActivityAlarmSettingBinding;
import com.ralrazo.event.schedule.todo.ui.home.viewmodels.EmptyViewModel;
import com.ralrazo.event.schedule.todo.utils.MediaPlayerUtils;

import dagger.hilt.android.AndroidEntryPoint;

import kotlin.jvm.internal.Reflection;

@AndroidEntryPoint
public class AlarmSettingActivity extends Hilt_AlarmSettingActivity<EmptyViewModel, ActivityAlarmSettingBinding> implements MediaPlayer.OnCompletionListener {
    public AlarmSettingActivity() {
        super(Reflection.getOrCreateKotlinClass(EmptyViewModel.class));
    }

    /**
     * The completion listener is detached before stopping, so a leftover callback cannot flip the
     * icon while the dialog is open. onSave re-reads the title from preferences, where the
     * dialog's choice is read back.
     */
    public static void initializellSound(AlarmSettingActivity alarmSettingActivity, ActivityAlarmSettingBinding activityAlarmSettingBinding, View view) {
        MediaPlayerUtils.Companion.getShared().setListener(null);
        MediaPlayerUtils.Companion.getShared().stop();
        // After stop, isPlaying is false, so the icon returns to play.
        alarmSettingActivity.togglePlayButton();
        ChangeSoundDialog changeSoundDialog = new ChangeSoundDialog();
        changeSoundDialog.setListener(new ChangeSoundDialog.ChangeSoundListener() {
            @Override
            public void onSave() {
                activityAlarmSettingBinding.tvSoundName.setText(alarmSettingActivity.getAppSharePrefs().getAlarmSound().getTitle());
            }
        });
        changeSoundDialog.show(alarmSettingActivity.getSupportFragmentManager(), "");
    }

    private void playSound(SoundItem soundItem) {
        // Makes the play button a toggle: tapping while a preview plays only stops it.
        if (MediaPlayerUtils.Companion.getShared().isPlaying()) {
            MediaPlayerUtils.Companion.getShared().stop();
            togglePlayButton();
            return;
        }
        MediaPlayerUtils.Companion.getShared().stop();
        // The last argument false plays the sound once, so onCompletion fires when it ends and
        // resets the icon.
        MediaPlayerUtils.Companion.getShared().play(this, getResources().getIdentifier(soundItem.getName(), "raw", getPackageName()), soundItem.getVolume(), false);
        // The listener is set after play so completion of this preview reaches onCompletion.
        MediaPlayerUtils.Companion.getShared().setListener(this);
        togglePlayButton();
    }

    private void togglePlayButton() {
        // The icon reflects the player's state at the moment of the call, so callers must invoke
        // it after play or stop.
        getViewBinding().ivPlay.setImageResource(MediaPlayerUtils.Companion.getShared().isPlaying() ? com.ralrazo.event.schedule.todo.R.drawable.ic_pause : com.ralrazo.event.schedule.todo.R.drawable.ic_play_audio);
    }

    @Override
    public void initialize() {
        final ActivityAlarmSettingBinding viewBinding = getViewBinding();
        viewBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmSettingActivity.this.finish();
            }
        });
        viewBinding.llSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmSettingActivity.initializellSound(AlarmSettingActivity.this, viewBinding, view);
            }
        });
        viewBinding.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlarmSettingActivity.this.initializeivPlay(AlarmSettingActivity.this, view);
            }
        });
        // The stored state is set before the listener is attached, so this initial setChecked does
        // not write back to preferences.
        viewBinding.scVibrate.setChecked(getAppSharePrefs().getAlarmSound().getVibrate());
        viewBinding.scVibrate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                AlarmSettingActivity.this.initializescVibrate(AlarmSettingActivity.this, compoundButton, isChecked);
            }
        });
        viewBinding.tvSoundName.setText(getAppSharePrefs().getAlarmSound().getTitle());
        viewBinding.seekBar.setMin(0);
        viewBinding.seekBar.setMax(100);
        // Stored volume 0.0–1.0 is scaled to the bar, e.g. 0.75 becomes 75.
        viewBinding.seekBar.setProgress((int) (getAppSharePrefs().getAlarmSound().getVolume() * 100.0f));
        viewBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Volume is saved only when the thumb is released, not on every step; e.g. 40
                // becomes 0.4.
                if (seekBar != null) {
                    AlarmSettingActivity alarmSettingActivity = AlarmSettingActivity.this;
                    float progress = seekBar.getProgress() / 100.0f;
                    AppSharePrefs appSharePrefs = alarmSettingActivity.getAppSharePrefs();
                    SoundItem alarmSound = alarmSettingActivity.getAppSharePrefs().getAlarmSound();
                    // Read-modify-write: only the volume changes, and the whole SoundItem is
                    // stored back.
                    alarmSound.setVolume(progress);
                    appSharePrefs.setAlarmSound(alarmSound);
                    // Applies the new volume to a preview that is already playing.
                    MediaPlayerUtils.Companion.getShared().changeVolume(progress);
                }
            }
        });
    }

    public void initializeivPlay(AlarmSettingActivity activity, View view) {
        activity.playSound(activity.getAppSharePrefs().getAlarmSound());
    }

    public void initializescVibrate(AlarmSettingActivity activity, CompoundButton button, boolean isChecked) {
        AppSharePrefs appSharePrefs = activity.getAppSharePrefs();
        SoundItem alarmSound = activity.getAppSharePrefs().getAlarmSound();
        // Same read-modify-write as for volume; only the vibrate flag changes.
        alarmSound.setVibrate(isChecked);
        appSharePrefs.setAlarmSound(alarmSound);
    }

    @Override
    public ActivityAlarmSettingBinding inflateViewBinding(LayoutInflater layoutInflater) {
        return ActivityAlarmSettingBinding.inflate(layoutInflater);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        togglePlayButton();
    }

    @Override
    public void onDestroy() {
        // Clearing the listener before stopping keeps callbacks from reaching an activity that is
        // being destroyed.
        MediaPlayerUtils.Companion.getShared().setListener(null);
        MediaPlayerUtils.Companion.getShared().stop();
        super.onDestroy();
    }
}
