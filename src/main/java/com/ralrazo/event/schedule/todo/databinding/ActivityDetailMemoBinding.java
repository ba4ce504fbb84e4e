/*
 * Inflates the activity_detail_memo layout and holds typed references to its thirteen views, so
 * callers need no findViewById. Both inflate overloads end in bind. bind looks up every required
 * id under the root and throws at the first one it cannot find, naming it. When all are found it
 * passes them to the private constructor. The fields are final and set only there, so a built
 * binding never holds a missing view, and getRoot hands back the LinearLayout that contains them.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of activity_detail_memo: the header with back, pin and more, and the
 * memo's title, time, creation date, detail, url and location rows.
 */
public final class ActivityDetailMemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMemo;

  @NonNull
  public final TextView tvUrl;

  /**
   * Private, so bind is the only way to get an instance, and every view it receives has already
   * been checked for null.
   */
  private ActivityDetailMemoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetail, @NonNull ImageView ivLocation, @NonNull ImageView ivMore,
      @NonNull ImageView ivPin, @NonNull ImageView ivUrl, @NonNull TextView tvCreateAt,
      @NonNull TextView tvDetail, @NonNull TextView tvLocation, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMemo, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivPin = ivPin;
    this.ivUrl = ivUrl;
    this.tvCreateAt = tvCreateAt;
    this.tvDetail = tvDetail;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleMemo = tvTitleMemo;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes go unused until something adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent's type
    // without attaching the view, so the addView below is the one place the root gets attached.
    View root = inflater.inflate(R.layout.activity_detail_memo, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation happens before any lookup, so a missing id surfaces here as the exception from
    // bind, not later as a null field.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailMemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup, so on each break it holds the id that failed, and Java's
      // definite-assignment rule is met on every path to the throw.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.tvCreateAt;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMemo;
      TextView tvTitleMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMemo == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view; the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityDetailMemoBinding((LinearLayout) rootView, ivBack, ivDetail, ivLocation,
          ivMore, ivPin, ivUrl, tvCreateAt, tvDetail, tvLocation, tvTime, tvTitle, tvTitleMemo,
          tvUrl);
    }
    // getResourceName turns the numeric id into package:id/entry form. If ivPin and tvUrl are both
    // missing, only ivPin is named, since it is checked first. The String shares the label's name,
    // which Java allows because labels and variables live apart.
    String missingId = rootView.getResources().getResourceName(id);
    // The layout fails at bind time with the readable id appended, so the view to look for is in
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
