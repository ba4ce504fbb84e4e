/*
 * Gives typed access to the fragment_alarm_permission_dialog layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and delegate to bind. bind finds five
 * views under the root by id: a LinearLayoutCompat, two LinearLayouts, a NestedScrollView and a
 * TextView. It returns a binding only when all are present, and otherwise throws naming the first
 * one missing. getRoot returns the ConstraintLayout.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentAlarmPermissionDialogBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so a layout whose root is another type fails
   * with ClassCastException after every lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llAction;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llEnable;

  @NonNull
  public final NestedScrollView ncView;

  @NonNull
  public final TextView tvCancel;

  private FragmentAlarmPermissionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llAction, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llEnable, @NonNull NestedScrollView ncView,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llCancel = llCancel;
    this.llEnable = llEnable;
    this.ncView = ncView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only shapes layout params. addView attaches when asked,
    // and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_alarm_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmPermissionDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Checks run llAction, llCancel, llEnable, ncView, tvCancel; with both llEnable and tvCancel
    // missing, the break happens at llEnable and only that id is reported.
    missingId: {
      id = R.id.llAction;
      LinearLayoutCompat llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llEnable;
      LinearLayout llEnable = ViewBindings.findChildViewById(rootView, id);
      if (llEnable == null) {
        break missingId;
      }

      id = R.id.ncView;
      NestedScrollView ncView = ViewBindings.findChildViewById(rootView, id);
      if (ncView == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new FragmentAlarmPermissionDialogBinding((ConstraintLayout) rootView, llAction,
          llCancel, llEnable, ncView, tvCancel);
    }
    // getResourceName gives the package:type/entry form of the failed id, and throws
    // Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
