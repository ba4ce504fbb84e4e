/*
 * Gives typed access to the item_memo layout under a ConstraintLayout root: a pin icon and three
 * text views for date, detail and title. Both inflate overloads finish in bind. bind resolves the
 * four children in a fixed order and builds the holder only when none is missing. The root is also
 * exposed as clMemoItem, so the two fields are the same object.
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

public final class ItemMemoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMemoItem;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemMemoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMemoItem, @NonNull ImageView ivPin, @NonNull TextView tvDate,
      @NonNull TextView tvDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clMemoItem = clMemoItem;
    this.ivPin = ivPin;
    this.tvDate = tvDate;
    this.tvDetail = tvDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent here. When attachToParent is true, the parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.item_memo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is obtained by cast because findChildViewById does not test the view it starts
      // from. A root that is not a ConstraintLayout throws before any lookup runs.
      ConstraintLayout clMemoItem = (ConstraintLayout) rootView;

      // Checks run as ivPin, tvDate, tvDetail, tvTitle. The first null stops the block, so with
      // tvDetail and tvTitle both missing, only tvDetail is reported.
      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMemoBinding((ConstraintLayout) rootView, clMemoItem, ivPin, tvDate, tvDetail,
          tvTitle);
    }
    // id keeps the ID assigned just before the failed lookup, and its resource name is added to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
