/*
 * Binds an inflated layout whose root is a ConstraintLayout, unlike the LinearLayout roots of the
 * other bindings, to one TextView and four ImageViews. inflate creates the view detached,
 * optionally adds it to a parent, and calls bind. bind resolves all five children by ID in a fixed
 * order. It either returns a fully populated instance or throws, naming the first absent view.
 * getRoot returns the same ConstraintLayout instance that was given to bind.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemWicNativeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView viewDiary;

  @NonNull
  public final ImageView viewEvent;

  @NonNull
  public final ImageView viewMemo;

  @NonNull
  public final ImageView viewTodo;

  /**
   * Private, so bind's lookups are the only source of the arguments and the only place the
   * non-null fields are set.
   */
  private ItemWicNativeLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle,
      @NonNull ImageView viewDiary, @NonNull ImageView viewEvent, @NonNull ImageView viewMemo,
      @NonNull ImageView viewTodo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDiary = viewDiary;
    this.viewEvent = viewEvent;
    this.viewMemo = viewMemo;
    this.viewTodo = viewTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWicNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWicNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout parameters.
    // The attachToParent branch does the adding and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wic_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order tvTitle, viewDiary, viewEvent, viewMemo, viewTodo. If both viewEvent
   * and viewMemo are absent, only viewEvent is reported.
   */
  @NonNull
  public static ItemWicNativeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDiary;
      ImageView viewDiary = ViewBindings.findChildViewById(rootView, id);
      if (viewDiary == null) {
        break missingId;
      }

      id = R.id.viewEvent;
      ImageView viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      id = R.id.viewMemo;
      ImageView viewMemo = ViewBindings.findChildViewById(rootView, id);
      if (viewMemo == null) {
        break missingId;
      }

      id = R.id.viewTodo;
      ImageView viewTodo = ViewBindings.findChildViewById(rootView, id);
      if (viewTodo == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemWicNativeLayoutBinding((ConstraintLayout) rootView, tvTitle, viewDiary,
          viewEvent, viewMemo, viewTodo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
