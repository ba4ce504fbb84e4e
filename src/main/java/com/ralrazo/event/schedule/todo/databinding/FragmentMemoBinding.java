/*
 * Wraps the fragment_memo layout in an object with typed fields for five of its views. inflate
 * builds the view tree from the layout resource and hands the root to bind. bind finds each view
 * by id in a fixed order. The first view it cannot find stops the search with a
 * NullPointerException naming that id, so a returned binding never holds a null field. The root is
 * cast to ConstraintLayout, which the layout must use as its top element.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group grEmptyMemo;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivEmptyMemo;

  @NonNull
  public final RecyclerView rvMemo;

  @NonNull
  public final TextView tvAddMemo;

  private FragmentMemoBinding(@NonNull ConstraintLayout rootView, @NonNull Group grEmptyMemo,
      @NonNull Guideline guideline, @NonNull ImageView ivEmptyMemo, @NonNull RecyclerView rvMemo,
      @NonNull TextView tvAddMemo) {
    this.rootView = rootView;
    this.grEmptyMemo = grEmptyMemo;
    this.guideline = guideline;
    this.ivEmptyMemo = ivEmptyMemo;
    this.rvMemo = rvMemo;
    this.tvAddMemo = tvAddMemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so inflate returns the layout's root and not the
    // parent. A non-null parent only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_memo, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemoBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Group and Guideline are ConstraintLayout helper views, so they are found by id like any
      // other child. They must exist in the layout like the rest.
      id = R.id.grEmptyMemo;
      Group grEmptyMemo = ViewBindings.findChildViewById(rootView, id);
      if (grEmptyMemo == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivEmptyMemo;
      ImageView ivEmptyMemo = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyMemo == null) {
        break missingId;
      }

      id = R.id.rvMemo;
      RecyclerView rvMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvMemo == null) {
        break missingId;
      }

      id = R.id.tvAddMemo;
      TextView tvAddMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMemo == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded. A root of another type makes this cast throw
      // ClassCastException.
      return new FragmentMemoBinding((ConstraintLayout) rootView, grEmptyMemo, guideline,
          ivEmptyMemo, rvMemo, tvAddMemo);
    }
    // id is left at the lookup that failed. For example, a missing rvMemo leaves R.id.rvMemo here,
    // and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
