/*
 * Gives typed access to the views of the calendar_week_event layout, so callers use fields instead
 * of repeated ID lookups. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child, confirms it is present and constructs the instance. A caller that
 * already holds an inflated view calls bind directly. The private constructor sets every field
 * once, and none changes afterwards.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class CalendarWeekEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeek;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRangeDay;

  private CalendarWeekEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeek, @NonNull TextView tvMonth, @NonNull TextView tvRangeDay) {
    this.rootView = rootView;
    this.llWeek = llWeek;
    this.tvMonth = tvMonth;
    this.tvRangeDay = tvRangeDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarWeekEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the view is added afterwards, so parent must be non-null
    // whenever attachToParent is true or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.calendar_week_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarWeekEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout llWeek = (LinearLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvRangeDay;
      TextView tvRangeDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeDay == null) {
        break missingId;
      }

      return new CalendarWeekEventBinding((LinearLayout) rootView, llWeek, tvMonth, tvRangeDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvMonth gives a message ending in its resource name in
    // package:id/tvMonth form, and tvRangeDay is checked only after tvMonth is found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
