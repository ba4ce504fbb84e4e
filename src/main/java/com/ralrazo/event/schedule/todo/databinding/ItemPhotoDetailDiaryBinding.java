/*
 * Binds a layout made of a single RoundedImageView, exposed both as the root and as rivDetail.
 * inflate creates it without attaching, adds it to the parent only on request, and bind
 * null-checks and casts it.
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

public final class ItemPhotoDetailDiaryBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  @NonNull
  public final RoundedImageView rivDetail;

  private ItemPhotoDetailDiaryBinding(@NonNull RoundedImageView rootView,
      @NonNull RoundedImageView rivDetail) {
    this.rootView = rootView;
    this.rivDetail = rivDetail;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoDetailDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoDetailDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo_detail_diary, parent, false);
    // A true attachToParent with a null parent throws here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoDetailDiaryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the image, so no id search happens, and a root of any other type fails
    // this cast with ClassCastException.
    RoundedImageView rivDetail = (RoundedImageView) rootView;

    return new ItemPhotoDetailDiaryBinding((RoundedImageView) rootView, rivDetail);
  }
}
