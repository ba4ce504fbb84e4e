/*
 * Gives typed access to the views of the item_review_app layout: a rating bar, author, content and
 * date text views, and a content container. The root is a RelativeLayout that is also exposed as
 * itemRemoveAds, so two fields refer to one view. Inflation goes through bind, which checks the
 * five child ids in order and throws on the first one that is missing.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemReviewAppBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView: it is taken from the root, not found by id.
   */
  @NonNull
  public final RelativeLayout itemRemoveAds;

  /**
   * A rating bar from AppCompat; callers set its value, because this class only holds the
   * reference.
   */
  @NonNull
  public final AppCompatRatingBar rateNumber;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvContentRate;

  @NonNull
  public final TextView tvDateRate;

  private ItemReviewAppBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemRemoveAds, @NonNull AppCompatRatingBar rateNumber,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAuthor,
      @NonNull TextView tvContentRate, @NonNull TextView tvDateRate) {
    this.rootView = rootView;
    this.itemRemoveAds = itemRemoveAds;
    this.rateNumber = rateNumber;
    this.rlContent = rlContent;
    this.tvAuthor = tvAuthor;
    this.tvContentRate = tvContentRate;
    this.tvDateRate = tvDateRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tree detached and adds it to parent only when asked, and in that case parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_review_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block exits early with id naming the first missing child, and control never falls off
    // its end because the last statement returns.
    missingId: {
      // This step runs before any id is set, so it can fail only with ClassCastException, never
      // through the missing-view path.
      RelativeLayout itemRemoveAds = (RelativeLayout) rootView;

      id = R.id.rateNumber;
      AppCompatRatingBar rateNumber = ViewBindings.findChildViewById(rootView, id);
      if (rateNumber == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvContentRate;
      TextView tvContentRate = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRate == null) {
        break missingId;
      }

      id = R.id.tvDateRate;
      TextView tvDateRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRate == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, and both casts give the same view as
      // itemRemoveAds.
      return new ItemReviewAppBinding((RelativeLayout) rootView, itemRemoveAds, rateNumber,
          rlContent, tvAuthor, tvContentRate, tvDateRate);
    }
    // For example, if tvDateRate is absent, every earlier lookup succeeds, id equals
    // R.id.tvDateRate, and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
