/*
 * Binds a layout whose whole content is one RoundedImageView, so the root and rivPhoto are the
 * same view. Inflation is detached, the view is added to the parent only when attachToParent is
 * true, and bind finishes by casting the root.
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

public final class ItemPhotoActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView rivPhoto;

  private ItemPhotoActivitySettingBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView rivPhoto) {
    this.rootView = rootView;
    this.rivPhoto = rivPhoto;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_activity_setting, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoActivitySettingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. A root of another view type fails this cast with
    // ClassCastException rather than producing a missing-id message.
    RoundedImageView rivPhoto = (RoundedImageView) rootView;

    return new ItemPhotoActivitySettingBinding((RoundedImageView) rootView, rivPhoto);
  }
}
