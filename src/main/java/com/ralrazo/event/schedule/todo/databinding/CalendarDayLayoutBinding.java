/*
 * Wraps the calendar_day_layout layout, a LinearLayout root that must contain one TextView, in a
 * holder with typed fields. The inflate overloads inflate the layout and pass it to bind, and bind
 * accepts any view that already has this structure. A missing child throws, so a finished binding
 * never holds nulls.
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

public final class CalendarDayLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarDayText;

  /**
   * llDay points to the root view itself, not to a separate child.
   */
  @NonNull
  public final LinearLayout llDay;

  private CalendarDayLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarDayText, @NonNull LinearLayout llDay) {
    this.rootView = rootView;
    this.calendarDayText = calendarDayText;
    this.llDay = llDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root has no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is done by hand below, and passing a null
    // parent with attachToParent true fails there with NullPointerException.
    View root = inflater.inflate(R.layout.calendar_day_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Here the child is searched before the root is cast, so a root that is a ViewGroup but not
      // a LinearLayout, and that lacks this child, is reported as a missing id rather than failing
      // the cast.
      id = R.id.calendarDayText;
      TextView calendarDayText = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayText == null) {
        break missingId;
      }

      // When the child was found but the root is not a LinearLayout, this throws
      // ClassCastException.
      LinearLayout llDay = (LinearLayout) rootView;

      return new CalendarDayLayoutBinding((LinearLayout) rootView, calendarDayText, llDay);
    }
    // The only id that can reach this point is R.id.calendarDayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
