/*
 * Wraps the fragment_overlay_permission_dialog layout, whose root FrameLayout is the only view it
 * exposes. inflate builds the tree and passes the root to bind, which does no child lookups and
 * just wraps the root.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentOverlayPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentOverlayPermissionDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overlay_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayPermissionDialogBinding bind(@NonNull View rootView) {
    // Casting null does not throw in Java, and there are no child lookups to fail. Without this
    // check, a null root would yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a FrameLayout.
    return new FragmentOverlayPermissionDialogBinding((FrameLayout) rootView);
  }
}
