/*
 * Provides typed access to the day_monthly_widget_view layout, whose root FrameLayout contains a
 * day label and two image views. The inflate overloads create the views and call bind. bind looks
 * up the children by ID, builds the binding when all are found and otherwise throws, naming the
 * missing resource. Once built, a binding only exposes the view references it was given.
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

public final class DayMonthlyWidgetViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  @NonNull
  public final ImageView dotEvent;

  @NonNull
  public final ImageView ivCurrentDay;

  /**
   * Aliases the root: bind passes the same FrameLayout for both rootView and this field.
   */
  @NonNull
  public final FrameLayout llDay;

  private DayMonthlyWidgetViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView calendarDayText, @NonNull ImageView dotEvent,
      @NonNull ImageView ivCurrentDay, @NonNull FrameLayout llDay) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.dotEvent = dotEvent;
    this.ivCurrentDay = ivCurrentDay;
    this.llDay = llDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayMonthlyWidgetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and its layout params are not generated
    // by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayMonthlyWidgetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is separated from inflation, so a true attachToParent with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.day_monthly_widget_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayMonthlyWidgetViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.calendarDayText;
      // Children are checked in the order calendarDayText, dotEvent, ivCurrentDay, and the first
      // null ends the search with id still holding that child's ID.
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      id = R.id.dotEvent;
      // Assigning to ImageView narrows the generic result, so a non-ImageView child carrying this
      // ID throws ClassCastException.
      ImageView dotEvent = ViewBindings.findChildViewById(rootView, id);
      if (dotEvent == null) {
        break missingId;
      }

      id = R.id.ivCurrentDay;
      ImageView ivCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentDay == null) {
        break missingId;
      }

      // Reached only when all three children were found, so a wrong root class is reported by
      // ClassCastException and never by the missing-ID message.
      FrameLayout llDay = (FrameLayout) rootView;

      return new DayMonthlyWidgetViewBinding((FrameLayout) rootView, calendarDayText, dotEvent,
          ivCurrentDay, llDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, with dotEvent absent the message ends with the resource name of R.id.dotEvent,
    // such as package:id/dotEvent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
