/*
 * Binds the one_event_week layout, whose ConstraintLayout root holds notify and repeat icons,
 * start-time, title and total-time texts, and a top view. inflate builds the views and hands the
 * root to bind. bind looks up each child by id, stops at the first one absent, and otherwise
 * stores all of them in final fields for direct use. clRoot and getRoot return the same
 * ConstraintLayout.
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

/**
 * A view binding for views defined in the layout file one_event_week
 */
public final class OneEventWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivNotify;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final View viewTop;

  private OneEventWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivNotify, @NonNull ImageView ivRepeat,
      @NonNull TextView tvTimeStart, @NonNull TextView tvTitle, @NonNull TextView tvTotalTime,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivNotify = ivNotify;
    this.ivRepeat = ivRepeat;
    this.tvTimeStart = tvTimeStart;
    this.tvTitle = tvTitle;
    this.tvTotalTime = tvTotalTime;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneEventWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneEventWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root
    // that bind expects. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.one_event_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneEventWeekBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was missing. The lookups run in a fixed order, so if two views are absent, only the earlier
    // one is reported.
    missingId: {
      // The root is taken by cast rather than by lookup, because the child search looks only
      // beneath the root. A root of another type throws ClassCastException here, before any child
      // is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivNotify;
      ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.tvTimeStart;
      TextView tvTimeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeStart == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new OneEventWeekBinding((ConstraintLayout) rootView, clRoot, ivNotify, ivRepeat,
          tvTimeStart, tvTitle, tvTotalTime, viewTop);
    }
    // Reached only through a break. getResourceName turns the integer id into its
    // package:type/entry name, so the message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
