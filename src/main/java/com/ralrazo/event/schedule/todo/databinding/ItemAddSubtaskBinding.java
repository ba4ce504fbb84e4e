/*
 * Gives typed access to the item_add_subtask layout: a LinearLayout root holding an EditText,
 * three ImageViews and an inner LinearLayout. Both inflate overloads lead into bind, which finds
 * the five children in a fixed order. It builds the instance only once all five are found, so
 * every public field is non-null for the object's whole life.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemAddSubtaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSubtask;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivNotDone;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * Private; bind is the one place that constructs an instance.
   */
  private ItemAddSubtaskBinding(@NonNull LinearLayout rootView, @NonNull EditText etSubtask,
      @NonNull ImageView ivDelete, @NonNull ImageView ivDone, @NonNull ImageView ivNotDone,
      @NonNull LinearLayout llStatus) {
    this.rootView = rootView;
    this.etSubtask = etSubtask;
    this.ivDelete = ivDelete;
    this.ivDone = ivDone;
    this.ivNotDone = ivNotDone;
    this.llStatus = llStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at the inflater so layout params come from parent without adding the view
    // twice. The addView below does the attaching and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_add_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSubtaskBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the missing view. If etSubtask and
      // ivDelete exist but ivDone does not, the message reports ivDone and the later ids are never
      // checked.
      id = R.id.etSubtask;
      EditText etSubtask = ViewBindings.findChildViewById(rootView, id);
      if (etSubtask == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemAddSubtaskBinding((LinearLayout) rootView, etSubtask, ivDelete, ivDone,
          ivNotDone, llStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
