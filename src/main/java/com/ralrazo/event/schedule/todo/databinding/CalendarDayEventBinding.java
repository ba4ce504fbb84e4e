/*
 * Wraps the calendar_day_event layout, whose ConstraintLayout root must hold one TextView, in a
 * holder with typed final fields. Both inflate overloads end in bind, and callers that already
 * have the view can call bind directly. bind checks that the child is present before it builds the
 * holder, so a returned instance never has a null field.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class CalendarDayEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout dayLayout;

  @NonNull
  public final TextView tvDayEvent;

  private CalendarDayEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dayLayout, @NonNull TextView tvDayEvent) {
    this.rootView = rootView;
    this.dayLayout = dayLayout;
    this.tvDayEvent = tvDayEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayEventBinding inflate(@NonNull LayoutInflater inflater) {
    // This creates a view with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root, and attaching is always
    // off here. When attachToParent is true the root is added below, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.calendar_day_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayEventBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // If the root is not a ConstraintLayout, this cast throws ClassCastException before any
      // child is looked up.
      ConstraintLayout dayLayout = (ConstraintLayout) rootView;

      id = R.id.tvDayEvent;
      TextView tvDayEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEvent == null) {
        break missingId;
      }

      return new CalendarDayEventBinding((ConstraintLayout) rootView, dayLayout, tvDayEvent);
    }
    // Only one child is checked, so id is always R.id.tvDayEvent here, and getResourceName turns
    // it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
