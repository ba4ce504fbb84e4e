/*
 * Binds the item_category layout: a LinearLayout root, also exposed as clCategory, containing an
 * inner LinearLayout with id image and a TextView named tvContent. inflate passes the root to
 * bind. bind casts the root first, then looks up image and tvContent in that order and throws for
 * the first one absent.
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

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clCategory;

  @NonNull
  public final LinearLayout image;

  @NonNull
  public final TextView tvContent;

  private ItemCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCategory,
      @NonNull LinearLayout image, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.clCategory = clCategory;
    this.image = image;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // clCategory is the root itself rather than a child, so no id is stored or checked for it.
      // The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout clCategory = (LinearLayout) rootView;

      // If image is missing, the message names image and tvContent is never searched.
      id = R.id.image;
      LinearLayout image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, clCategory, image, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
