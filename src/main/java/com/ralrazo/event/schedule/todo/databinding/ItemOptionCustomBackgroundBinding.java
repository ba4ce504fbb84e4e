/*
 * Binds the option row layout, a LinearLayout root holding an image and an inner LinearLayout, to
 * typed fields. Both inflate methods create the root detached, add it to the parent only on
 * request, and pass it to bind, which finds each child by id and throws naming the first id it
 * cannot find.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemOptionCustomBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOption;

  @NonNull
  public final LinearLayout llHolder;

  @NonNull
  public final LinearLayout llOption;

  private ItemOptionCustomBackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOption, @NonNull LinearLayout llHolder, @NonNull LinearLayout llOption) {
    this.rootView = rootView;
    this.ivOption = ivOption;
    this.llHolder = llHolder;
    this.llOption = llOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCustomBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the returned view the layout's own root rather than the parent, which is
    // what bind expects. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_option_custom_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionCustomBackgroundBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the first missing view,
    // which the code after the block reports.
    missingId: {
      id = R.id.ivOption;
      ImageView ivOption = ViewBindings.findChildViewById(rootView, id);
      if (ivOption == null) {
        break missingId;
      }

      id = R.id.llHolder;
      LinearLayout llHolder = ViewBindings.findChildViewById(rootView, id);
      if (llHolder == null) {
        break missingId;
      }

      // llOption is not looked up: it is the root cast to LinearLayout, so it is the same object
      // that getRoot returns.
      LinearLayout llOption = (LinearLayout) rootView;

      return new ItemOptionCustomBackgroundBinding((LinearLayout) rootView, ivOption, llHolder,
          llOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
