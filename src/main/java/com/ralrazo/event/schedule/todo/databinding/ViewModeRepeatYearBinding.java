/*
 * Gives typed access to the view_mode_repeat_year layout, a LinearLayout root with four required
 * descendants. inflate builds the tree and calls bind, or the caller binds an existing tree
 * directly. bind checks the ids in sequence and builds the holder only when all four resolve.
 * Otherwise it throws an exception that names the first one missing.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ViewModeRepeatYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeEnd;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final TextView tvRepeatYear;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Reachable only through bind, so every argument has been confirmed non-null.
   */
  private ViewModeRepeatYearBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeEnd,
      @NonNull LinearLayout llTimeEnd, @NonNull TextView tvRepeatYear,
      @NonNull TextView tvTimeEnd) {
    this.rootView = rootView;
    this.ivTimeEnd = ivTimeEnd;
    this.llTimeEnd = llTimeEnd;
    this.tvRepeatYear = tvRepeatYear;
    this.tvTimeEnd = tvTimeEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeRepeatYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeRepeatYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attachment to the lines below. Given a null parent, only attachToParent
    // false works.
    View root = inflater.inflate(R.layout.view_mode_repeat_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeRepeatYearBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // The sequence fixes which id is reported. With tvRepeatYear missing, ivTimeEnd and
      // llTimeEnd are found, the break happens at the third lookup, and tvTimeEnd is not searched.
      id = R.id.ivTimeEnd;
      ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.llTimeEnd;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvRepeatYear;
      TextView tvRepeatYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatYear == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound tree's root is not a LinearLayout.
      return new ViewModeRepeatYearBinding((LinearLayout) rootView, ivTimeEnd, llTimeEnd,
          tvRepeatYear, tvTimeEnd);
    }
    // Reached only by a break, so id names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
