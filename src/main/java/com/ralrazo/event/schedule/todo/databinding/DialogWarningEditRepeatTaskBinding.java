/*
 * Gives typed access to the dialog_warning_edit_repeat_task layout, a LinearLayout root with one
 * LinearLayout and four TextViews found under it. The inflate overloads build the tree and call
 * bind, which searches by id in the order tvCancel, tvEditAllTaskRepeat, tvEditTaskFuture,
 * tvOnlyEditThisTask, tvWarning, and throws naming the first id it cannot find. The root is
 * returned both by getRoot and through llOptionPhoto.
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

public final class DialogWarningEditRepeatTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, taken by a cast in bind with no id lookup.
   */
  @NonNull
  public final LinearLayout llOptionPhoto;

  /**
   * Typed as LinearLayout, so the view with id tvCancel must be a LinearLayout: the assignment in
   * bind casts the lookup result and throws ClassCastException for any other view type.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvEditAllTaskRepeat;

  @NonNull
  public final TextView tvEditTaskFuture;

  @NonNull
  public final TextView tvOnlyEditThisTask;

  @NonNull
  public final TextView tvWarning;

  private DialogWarningEditRepeatTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionPhoto, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvEditAllTaskRepeat, @NonNull TextView tvEditTaskFuture,
      @NonNull TextView tvOnlyEditThisTask, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.llOptionPhoto = llOptionPhoto;
    this.tvCancel = tvCancel;
    this.tvEditAllTaskRepeat = tvEditAllTaskRepeat;
    this.tvEditTaskFuture = tvEditTaskFuture;
    this.tvOnlyEditThisTask = tvOnlyEditThisTask;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningEditRepeatTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningEditRepeatTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only gives the inflater layout params to build; the addView below attaches
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning_edit_repeat_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningEditRepeatTaskBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    missingId: {
      // Comes from the root, not from a lookup, so it can never trigger the missing-id break; a
      // root of another type throws ClassCastException here.
      LinearLayout llOptionPhoto = (LinearLayout) rootView;

      id = R.id.tvCancel;
      // findChildViewById is generic, so its result is cast to LinearLayout at this assignment;
      // null still reaches the check below.
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEditAllTaskRepeat;
      TextView tvEditAllTaskRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAllTaskRepeat == null) {
        break missingId;
      }

      id = R.id.tvEditTaskFuture;
      TextView tvEditTaskFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTaskFuture == null) {
        break missingId;
      }

      id = R.id.tvOnlyEditThisTask;
      TextView tvOnlyEditThisTask = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyEditThisTask == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // rootView fills two parameters, the root and llOptionPhoto.
      return new DialogWarningEditRepeatTaskBinding((LinearLayout) rootView, llOptionPhoto,
          tvCancel, tvEditAllTaskRepeat, tvEditTaskFuture, tvOnlyEditThisTask, tvWarning);
    }
    // Reports the first missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
