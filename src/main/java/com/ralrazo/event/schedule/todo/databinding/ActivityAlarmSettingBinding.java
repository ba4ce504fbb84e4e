/*
 * Inflates or wraps the activity_alarm_setting layout and hands out its six required child views,
 * including a SwitchCompat and a SeekBar, as typed final fields. inflate always builds the view
 * tree first and then delegates to bind, so both paths share one validation. Every id is looked up
 * in the order the fields are declared, and the binding is created only if all six are found.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of activity_alarm_setting: back, the sound row with its name and play
 * button, the vibrate switch and the volume bar.
 */
public final class ActivityAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llSound;

  /**
   * Typed as the AndroidX SwitchCompat, so the layout must declare that class or a subclass under
   * this id.
   */
  @NonNull
  public final SwitchCompat scVibrate;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvSoundName;

  /**
   * Parameter order matches the constructor call in bind position by position; ivBack and ivPlay
   * share a type, so swapping them would compile yet wire the wrong views.
   */
  private ActivityAlarmSettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivPlay, @NonNull LinearLayout llSound, @NonNull SwitchCompat scVibrate,
      @NonNull SeekBar seekBar, @NonNull TextView tvSoundName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.llSound = llSound;
    this.scVibrate = scVibrate;
    this.seekBar = seekBar;
    this.tvSoundName = tvSoundName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.llSound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.scVibrate;
      // The assignment casts the generic result to SwitchCompat; a view of another class under
      // this id throws ClassCastException here rather than the missing-view error.
      SwitchCompat scVibrate = ViewBindings.findChildViewById(rootView, id);
      if (scVibrate == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tvSoundName;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      return new ActivityAlarmSettingBinding((LinearLayout) rootView, ivBack, ivPlay, llSound,
          scVibrate, seekBar, tvSoundName);
    }
    // Converts the failing id to its full resource name, of the form package:id/seekBar, so the
    // exception message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
