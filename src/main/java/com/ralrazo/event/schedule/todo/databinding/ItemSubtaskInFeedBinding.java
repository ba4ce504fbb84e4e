/*
 * Wraps a view built from the item_subtask_in_feed layout and exposes typed references to its
 * LinearLayout root, the ivDone and ivNotDone images, the llStatus container and the tvSubtask
 * text. Callers get an instance from either inflate overload or from bind on an existing view.
 * bind is the single place that resolves children: it checks ivDone, ivNotDone, llStatus and
 * tvSubtask in that order and throws at the first gap.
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

public final class ItemSubtaskInFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNotDone;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvSubtask;

  private ItemSubtaskInFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone,
      @NonNull ImageView ivNotDone, @NonNull LinearLayout llStatus, @NonNull TextView tvSubtask) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivNotDone = ivNotDone;
    this.llStatus = llStatus;
    this.tvSubtask = tvSubtask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubtaskInFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubtaskInFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached regardless of the flag, so the parent supplies layout params only.
    // addView attaches afterwards and fails on a null parent.
    View root = inflater.inflate(R.layout.item_subtask_in_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubtaskInFeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // ivNotDone is resolved separately from ivDone. Both must be present, so a layout with only
      // one of the two icons fails binding.
      id = R.id.ivNotDone;
      ImageView ivNotDone = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtask;
      TextView tvSubtask = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtask == null) {
        break missingId;
      }

      return new ItemSubtaskInFeedBinding((LinearLayout) rootView, ivDone, ivNotDone, llStatus,
          tvSubtask);
    }
    // For a layout missing llStatus, id is R.id.llStatus and tvSubtask is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
