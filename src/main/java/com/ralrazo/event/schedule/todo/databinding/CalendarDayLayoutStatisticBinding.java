/*
 * Wraps the calendar_day_layout_statistic layout, a LinearLayout root with two required TextViews,
 * in a holder with typed final fields. inflate builds the view tree and hands it to bind, and bind
 * can also be called on a view that already exists. bind looks up the children in a fixed order
 * and throws on the first one it cannot find, so a returned binding is always complete.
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

public final class CalendarDayLayoutStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of the root, set by casting rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvAnotherDay;

  @NonNull
  public final TextView tvCurrentDay;

  private CalendarDayLayoutStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDay, @NonNull TextView tvAnotherDay, @NonNull TextView tvCurrentDay) {
    this.rootView = rootView;
    this.llDay = llDay;
    this.tvAnotherDay = tvAnotherDay;
    this.tvCurrentDay = tvCurrentDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayLayoutStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root is left unattached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayLayoutStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The manual addView below covers attachToParent, and it throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.calendar_day_layout_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarDayLayoutStatisticBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A root of any other type fails here with ClassCastException before either TextView is
      // searched.
      LinearLayout llDay = (LinearLayout) rootView;

      id = R.id.tvAnotherDay;
      TextView tvAnotherDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAnotherDay == null) {
        break missingId;
      }

      // This is reached only once tvAnotherDay has been found. If that lookup fails, tvCurrentDay
      // is never searched, and the message names tvAnotherDay instead.
      id = R.id.tvCurrentDay;
      TextView tvCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDay == null) {
        break missingId;
      }

      return new CalendarDayLayoutStatisticBinding((LinearLayout) rootView, llDay, tvAnotherDay,
          tvCurrentDay);
    }
    // For example, if tvAnotherDay exists but tvCurrentDay does not, id was last set to
    // R.id.tvCurrentDay. The exception then carries that id's package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
