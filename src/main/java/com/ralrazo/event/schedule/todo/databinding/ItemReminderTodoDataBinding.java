/*
 * Holds typed references to the four views of the item_reminder_todo_data layout: a circular
 * progress bar plus time, title and percent text views. inflate builds the tree from that resource
 * and passes it to bind. bind looks up each child by id in field order and fails on the first one
 * that is absent. The root is kept as a LinearLayoutCompat and returned by getRoot.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemReminderTodoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A progress bar from the CircularProgressBar library, found by the id cpbTotal.
   */
  @NonNull
  public final CircularProgressBar cpbTotal;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPercent;

  private ItemReminderTodoDataBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularProgressBar cpbTotal, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPercent) {
    this.rootView = rootView;
    this.cpbTotal = cpbTotal;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalPercent = tvTotalPercent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderTodoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderTodoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params, and if attachToParent is true it must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_reminder_todo_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderTodoDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id naming the missing view, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.cpbTotal;
      CircularProgressBar cpbTotal = ViewBindings.findChildViewById(rootView, id);
      if (cpbTotal == null) {
        break missingId;
      }

      // The order of lookups decides only the message: if both cpbTotal and tvTime were absent,
      // the exception names cpbTotal.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalPercent;
      TextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPercent == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type raises ClassCastException
      // here rather than the missing-view error.
      return new ItemReminderTodoDataBinding((LinearLayoutCompat) rootView, cpbTotal, tvTime,
          tvTitle, tvTotalPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
