/*
 * Binds the hour_textview layout, whose root is itself the TextView, so no child lookup happens
 * and the one public field and getRoot return the same view.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;

public final class HourTextviewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView hourTextview;

  private HourTextviewBinding(@NonNull TextView rootView, @NonNull TextView hourTextview) {
    this.rootView = rootView;
    this.hourTextview = hourTextview;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HourTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to it only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.hour_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourTextviewBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message rootView before it reaches the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a TextView; hourTextview and rootView
    // end up as the same object.
    TextView hourTextview = (TextView) rootView;

    return new HourTextviewBinding((TextView) rootView, hourTextview);
  }
}
