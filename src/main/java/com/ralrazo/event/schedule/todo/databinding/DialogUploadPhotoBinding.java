/*
 * Gives typed access to the dialog_upload_photo layout, a LinearLayout root with four TextViews
 * under it. The inflate overloads build the tree and delegate to bind, which finds the four
 * TextViews by id in a fixed order. bind throws with the resource name of the first one missing.
 * The root is exposed twice, through getRoot and through the llOptionPhoto field.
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

public final class DialogUploadPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root rather than by an id lookup, so no
   * missing-id check covers it.
   */
  @NonNull
  public final LinearLayout llOptionPhoto;

  @NonNull
  public final TextView tvDefaultBackground;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhotoGallery;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogUploadPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionPhoto, @NonNull TextView tvDefaultBackground,
      @NonNull TextView tvDelete, @NonNull TextView tvPhotoGallery, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.llOptionPhoto = llOptionPhoto;
    this.tvDefaultBackground = tvDefaultBackground;
    this.tvDelete = tvDelete;
    this.tvPhotoGallery = tvPhotoGallery;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build fitting layout params; attaching is done by
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_upload_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUploadPhotoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    missingId: {
      // Comes from the root itself, so this step can never break out; a root that is not a
      // LinearLayout throws ClassCastException here instead. Only the four TextView lookups below
      // can lead to the missing-id error.
      LinearLayout llOptionPhoto = (LinearLayout) rootView;

      id = R.id.tvDefaultBackground;
      TextView tvDefaultBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultBackground == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // rootView is passed twice, once as the root and once as llOptionPhoto.
      return new DialogUploadPhotoBinding((LinearLayout) rootView, llOptionPhoto,
          tvDefaultBackground, tvDelete, tvPhotoGallery, tvTakePhoto);
    }
    // Converts the id of the first missing view into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
