/*
 * Wraps the fragment_manage layout in an object with one typed field per named view. inflate
 * builds the view tree from the layout resource and passes its root to bind. bind looks up the six
 * child views by id and stores them together with the root. The ids are checked in a fixed order,
 * and the first absent one ends the search with a NullPointerException naming that id. A returned
 * binding therefore has every field set, and its root must be a ConstraintLayout because bind
 * casts it.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final TextView tvDiary;

  @NonNull
  public final TextView tvMemo;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final ViewPager2 vpManage;

  private FragmentManageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llTab,
      @NonNull ProgressBar pbCreate, @NonNull TextView tvDiary, @NonNull TextView tvMemo,
      @NonNull TextView tvTodo, @NonNull ViewPager2 vpManage) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.pbCreate = pbCreate;
    this.tvDiary = tvDiary;
    this.tvMemo = tvMemo;
    this.tvTodo = tvTodo;
    this.vpManage = vpManage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so inflate returns the layout's own root rather than
    // the parent, and bind searches the right tree. A given parent still supplies layout params,
    // and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_manage, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      id = R.id.tvDiary;
      TextView tvDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvDiary == null) {
        break missingId;
      }

      id = R.id.tvMemo;
      TextView tvMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemo == null) {
        break missingId;
      }

      id = R.id.tvTodo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.vpManage;
      ViewPager2 vpManage = ViewBindings.findChildViewById(rootView, id);
      if (vpManage == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast throws ClassCastException if the
      // layout's root is some other type.
      return new FragmentManageBinding((ConstraintLayout) rootView, llTab, pbCreate, tvDiary,
          tvMemo, tvTodo, vpManage);
    }
    // id still holds the lookup that failed. For example, if tvMemo is absent, the three earlier
    // checks pass and id is R.id.tvMemo here. getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
