/*
 * Wraps an inflated task-feed row, whose root is a LinearLayout, and holds direct references to
 * its fifteen named child views so callers can fill them without repeated lookups. Both inflate
 * overloads create the row detached, optionally add it to a parent, and hand it to bind. bind
 * looks up every child by ID and builds the instance through the private constructor. bind is the
 * only place an instance is made, so each public field is set once and is non-null afterwards. A
 * layout lacking any of the views fails with an exception naming that view instead of producing a
 * partly filled binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemTaskFeedTodoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSubtask;

  @NonNull
  public final CircularProgressBar cpbTask;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNotDone;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivSubtask;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final RecyclerView rvSubtask;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSubtask;

  @NonNull
  public final View viewBottom;

  /**
   * Only bind calls this; the arguments are stored unchecked, so the non-null guarantee rests
   * entirely on bind's lookups.
   */
  private ItemTaskFeedTodoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSubtask, @NonNull CircularProgressBar cpbTask,
      @NonNull ImageView ivDone, @NonNull ImageView ivNotDone, @NonNull ImageView ivPin,
      @NonNull ImageView ivSubtask, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTask,
      @NonNull RecyclerView rvSubtask, @NonNull TextView tvDate, @NonNull TextView tvPercent,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvTitleSubtask,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.clSubtask = clSubtask;
    this.cpbTask = cpbTask;
    this.ivDone = ivDone;
    this.ivNotDone = ivNotDone;
    this.ivPin = ivPin;
    this.ivSubtask = ivSubtask;
    this.llStatus = llStatus;
    this.llTask = llTask;
    this.rvSubtask = rvSubtask;
    this.tvDate = tvDate;
    this.tvPercent = tvPercent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvTitleSubtask = tvTitleSubtask;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * parent container.
   */
  @NonNull
  public static ItemTaskFeedTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskFeedTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true; passing parent still
    // lets the inflater build layout parameters for the root, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_task_feed_todo, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order written below, so when several are absent the error names the
   * first one: clSubtask before cpbTask, and so on. ViewBindings.findChildViewById searches
   * beneath rootView rather than matching rootView itself.
   */
  @NonNull
  public static ItemTaskFeedTodoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.clSubtask;
      ConstraintLayout clSubtask = ViewBindings.findChildViewById(rootView, id);
      if (clSubtask == null) {
        break missingId;
      }

      id = R.id.cpbTask;
      CircularProgressBar cpbTask = ViewBindings.findChildViewById(rootView, id);
      if (cpbTask == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivNotDone;
      ImageView ivNotDone = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivSubtask;
      ImageView ivSubtask = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtask == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.rvSubtask;
      RecyclerView rvSubtask = ViewBindings.findChildViewById(rootView, id);
      if (rvSubtask == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleSubtask;
      TextView tvTitleSubtask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubtask == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all
      // fifteen lookups have succeeded.
      return new ItemTaskFeedTodoBinding((LinearLayout) rootView, clSubtask, cpbTask, ivDone,
          ivNotDone, ivPin, ivSubtask, llStatus, llTask, rvSubtask, tvDate, tvPercent, tvStatus,
          tvTitle, tvTitleSubtask, viewBottom);
    }
    // getResourceName returns the full name in package:type/entry form, so a missing tvDate gives
    // a message ending in ":id/tvDate". The thrown type is NullPointerException rather than a
    // resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
