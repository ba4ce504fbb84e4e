/*
 * Wraps a view built from the item_select_frequency layout and exposes typed references to its
 * LinearLayout root, the ivSelect image and the tvNumber text. Both inflate overloads end in bind.
 * bind finds each required child by id and throws before construction if one is absent, so every
 * field of a returned instance is set.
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

public final class ItemSelectFrequencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the same object as the root. bind casts rootView itself instead of searching for a
   * child, so a root that is not a LinearLayout fails with a ClassCastException once ivSelect has
   * been found.
   */
  @NonNull
  public final LinearLayout layoutFrequency;

  @NonNull
  public final TextView tvNumber;

  private ItemSelectFrequencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout layoutFrequency, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutFrequency = layoutFrequency;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectFrequencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is passed as false. Attachment
    // happens only through addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_select_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectFrequencyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      LinearLayout layoutFrequency = (LinearLayout) rootView;

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemSelectFrequencyBinding((LinearLayout) rootView, ivSelect, layoutFrequency,
          tvNumber);
    }
    // id holds the last id tried. If ivSelect is found but tvNumber is not, the message names the
    // tvNumber resource in the package:id/tvNumber form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
