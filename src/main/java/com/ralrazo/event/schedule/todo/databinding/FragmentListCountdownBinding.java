/*
 * Binds R.layout.fragment_list_countdown, whose LinearLayout root must contain one required
 * LinearLayout with ID llView. inflate builds the tree and delegates to bind, which checks that
 * single child directly, with no labeled block, and stores it beside the root.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentListCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  private FragmentListCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView) {
    this.rootView = rootView;
    this.llView = llView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListCountdownBinding bind(@NonNull View rootView) {
    // With only one lookup the ID is passed inline; a null result means no view with this ID
    // exists under rootView.
    LinearLayout llView = ViewBindings.findChildViewById(rootView, R.id.llView);
    if (llView == null) {
      // getResourceName turns the numeric ID into its package:id/name string for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(R.id.llView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout for this cast to succeed.
    return new FragmentListCountdownBinding((LinearLayout) rootView, llView);
  }
}
