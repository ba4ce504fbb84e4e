/*
 * Wraps the calendar_month_diary layout, a LinearLayout root with two TextViews and one plain
 * View, in a holder with typed final fields. The inflate overloads produce the view tree and pass
 * it to bind, and bind can also wrap a view that has already been inflated. bind requires all
 * three children, looks them up in a fixed order and throws on the first one missing.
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

public final class CalendarMonthDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llMonth is the root LinearLayout, not a child.
   */
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * This is typed only as View, so any view class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewSpaceYear;

  private CalendarMonthDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMonth, @NonNull TextView tvMonth, @NonNull TextView tvYear,
      @NonNull View viewSpaceYear) {
    this.rootView = rootView;
    this.llMonth = llMonth;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.viewSpaceYear = viewSpaceYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarMonthDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching leave the root without a container or parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarMonthDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The addView below covers attachToParent and throws
    // NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.calendar_month_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarMonthDiaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // A root of any other type fails with ClassCastException before the children are checked.
      LinearLayout llMonth = (LinearLayout) rootView;

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // No cast is applied to this lookup, because the field type is View.
      id = R.id.viewSpaceYear;
      View viewSpaceYear = ViewBindings.findChildViewById(rootView, id);
      if (viewSpaceYear == null) {
        break missingId;
      }

      return new CalendarMonthDiaryBinding((LinearLayout) rootView, llMonth, tvMonth, tvYear,
          viewSpaceYear);
    }
    // The reported id is the first one missing in the order tvMonth, tvYear, viewSpaceYear. If
    // tvMonth and viewSpaceYear are both absent, only tvMonth is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
