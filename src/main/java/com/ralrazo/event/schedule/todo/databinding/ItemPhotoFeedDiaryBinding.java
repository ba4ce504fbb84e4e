/*
 * Binds a single RoundedImageView layout, in which the root and rivFeed are one object. The
 * inflate path creates the view detached, optionally adds it to the given parent, and passes it to
 * bind for a null check and cast.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemPhotoFeedDiaryBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView rivFeed;

  private ItemPhotoFeedDiaryBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView rivFeed) {
    this.rootView = rootView;
    this.rivFeed = rivFeed;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoFeedDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoFeedDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_feed_diary, parent, false);
    // A true attachToParent assumes parent is non-null, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoFeedDiaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields come from this one cast, so a root of another type throws ClassCastException.
    RoundedImageView rivFeed = (RoundedImageView) rootView;

    return new ItemPhotoFeedDiaryBinding((RoundedImageView) rootView, rivFeed);
  }
}
