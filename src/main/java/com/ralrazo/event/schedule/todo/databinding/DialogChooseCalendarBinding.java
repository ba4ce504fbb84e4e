/*
 * Provides typed fields for the dialog_choose_calendar layout: two text views and a ViewPager2
 * inside a LinearLayout root. Both inflate overloads build the tree and then call bind. bind
 * resolves the three children by ID and returns the binding, or throws with the resource name of
 * the first absent child. A binding only exposes the references passed to its private constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;

public final class DialogChooseCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCalendarApp;

  @NonNull
  public final TextView tvGoogleCalendar;

  /**
   * Typed as ViewPager2, so bind requires a child of that class under this ID or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpCalendar;

  private DialogChooseCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCalendarApp, @NonNull TextView tvGoogleCalendar,
      @NonNull ViewPager2 vpCalendar) {
    this.rootView = rootView;
    this.tvCalendarApp = tvCalendarApp;
    this.tvGoogleCalendar = tvGoogleCalendar;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, and the flag below does it instead, which requires a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.dialog_choose_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCalendarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvCalendarApp;
      // Lookups proceed tvCalendarApp, tvGoogleCalendar, vpCalendar, and id tracks the current one
      // so the thrower can name it.
      TextView tvCalendarApp = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarApp == null) {
        break missingId;
      }

      id = R.id.tvGoogleCalendar;
      TextView tvGoogleCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvGoogleCalendar == null) {
        break missingId;
      }

      id = R.id.vpCalendar;
      ViewPager2 vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another class
      // surfaces as ClassCastException and not as a missing ID.
      return new DialogChooseCalendarBinding((LinearLayout) rootView, tvCalendarApp, tvGoogleCalendar,
          vpCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing vpCalendar gives a message ending with the resource name of
    // R.id.vpCalendar, such as package:id/vpCalendar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
