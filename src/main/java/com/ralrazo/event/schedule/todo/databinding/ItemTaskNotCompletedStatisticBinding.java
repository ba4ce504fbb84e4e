/*
 * Binds an inflated statistic row, whose root is a LinearLayout, to its four child views: a
 * LinearLayout, two TextViews and a plain View. The inflate overloads create the row detached,
 * optionally attach it, and pass it to bind. bind resolves every child by ID and throws if one is
 * absent, so a returned binding never has a null field.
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

public final class ItemTaskNotCompletedStatisticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvCountTask;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View viewDash;

  private ItemTaskNotCompletedStatisticBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTask, @NonNull TextView tvCountTask, @NonNull TextView tvDate,
      @NonNull View viewDash) {
    this.rootView = rootView;
    this.llTask = llTask;
    this.tvCountTask = tvCountTask;
    this.tvDate = tvDate;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskNotCompletedStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskNotCompletedStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters, and attachment is
    // left to the attachToParent flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_task_not_completed_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order llTask, tvCountTask, tvDate, viewDash, so the reported ID is the first
   * absent one in that order. For example, if both tvDate and viewDash are missing, only tvDate is
   * named.
   */
  @NonNull
  public static ItemTaskNotCompletedStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tvCountTask;
      TextView tvCountTask = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTask == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.viewDash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemTaskNotCompletedStatisticBinding((LinearLayout) rootView, llTask, tvCountTask,
          tvDate, viewDash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
