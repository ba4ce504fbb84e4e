/*
 * Gives typed access to the view_loading layout, whose FrameLayout root holds one
 * CalenderLoadingView found by id. inflate builds the tree and passes it to bind, and bind can
 * also wrap a tree the caller already has. Either way the holder is built only after the child is
 * found, so iosLoading is never null.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.CalenderLoadingView;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CalenderLoadingView iosLoading;

  private ViewLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull CalenderLoadingView iosLoading) {
    this.rootView = rootView;
    this.iosLoading = iosLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and is told not to attach. Attaching
    // happens below, after inflation, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.ios_loading;
      CalenderLoadingView iosLoading = ViewBindings.findChildViewById(rootView, id);
      if (iosLoading == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a FrameLayout.
      return new ViewLoadingBinding((FrameLayout) rootView, iosLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
