/*
 * Binds the photo-option dialog layout, whose root LinearLayout doubles as the llOptionPhoto
 * field, plus a cancel container and two text views. inflate builds the tree and hands it to bind.
 * bind takes the root directly and then looks up the three remaining children. If any of them is
 * missing, it throws with that view's resource name.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class DialogOptionPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOptionPhoto;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvPhotoGallery;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogOptionPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionPhoto, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvPhotoGallery, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.llOptionPhoto = llOptionPhoto;
    this.tvCancel = tvCancel;
    this.tvPhotoGallery = tvPhotoGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so bind receives this layout's root; attachment happens through
    // addView when requested.
    View root = inflater.inflate(R.layout.dialog_option_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is llOptionPhoto.
      LinearLayout llOptionPhoto = (LinearLayout) rootView;

      id = R.id.tvCancel;
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvPhotoGallery;
      TextView tvPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoGallery == null) {
        break missingId;
      }

      id = R.id.tvTakePhoto;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // rootView and llOptionPhoto are the same object, so getRoot and llOptionPhoto return one
      // view.
      return new DialogOptionPhotoBinding((LinearLayout) rootView, llOptionPhoto, tvCancel,
          tvPhotoGallery, tvTakePhoto);
    }
    // id is first assigned before the tvCancel lookup, so it always holds a lookup's id when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
