/*
 * Holds typed references to the views of the day_monthly_today_event_widget_view layout: a text
 * view, two image views and the root FrameLayout. Callers obtain an instance either by inflating
 * through one of the inflate overloads or by passing an existing root to bind. Both paths end in
 * bind, which verifies the three required children in order and throws if one is missing. The
 * fields are final and are assigned once in the private constructor.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class DayMonthlyTodayEventWidgetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView ivCurrentDay;

  @NonNull
  public final ImageView ivEventDay;

  /**
   * Not a separate child: bind assigns the root FrameLayout to this field, so it equals getRoot.
   */
  @NonNull
  public final FrameLayout llDay;

  private DayMonthlyTodayEventWidgetViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarDayText, @NonNull ImageView ivCurrentDay,
      @NonNull ImageView ivEventDay, @NonNull FrameLayout llDay) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.ivCurrentDay = ivCurrentDay;
    this.ivEventDay = ivEventDay;
    this.llDay = llDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayMonthlyTodayEventWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), which leaves the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayMonthlyTodayEventWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, and attachment is done by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.day_monthly_today_event_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayMonthlyTodayEventWidgetViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      // The generic lookup is assigned to TextView, so a child with this ID but a different class
      // fails with ClassCastException here instead of the missing-ID exception.
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.ivCurrentDay;
      ImageView ivCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      id = R.id.ivEventDay;
      ImageView ivEventDay = ViewBindings.findChildViewById(rootView, id);
      if (ivEventDay == null) {
        break missingId;
      }

      // Cast after the lookups succeed, so a non-FrameLayout root is detected only once all three
      // children exist.
      FrameLayout llDay = (FrameLayout) rootView;

      return new DayMonthlyTodayEventWidgetViewBinding((FrameLayout) rootView, calendarDayText,
          ivCurrentDay, ivEventDay, llDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both calendarDayText and ivEventDay are absent, only calendarDayText is named, because
    // the block exits at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
