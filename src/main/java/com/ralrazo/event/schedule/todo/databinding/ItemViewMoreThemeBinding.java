/*
 * Holds the LinearLayout root of an inflated item and the single RoundedImageView inside it, found
 * by ID. Instances come only from bind, reached directly or through either inflate overload. bind
 * fails with a NullPointerException naming the view when the image view is absent.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemViewMoreThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivTheme;

  private ItemViewMoreThemeBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivTheme) {
    this.rootView = rootView;
    this.rivTheme = rivTheme;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMoreThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates item_view_more_theme, a different layout from the one ItemThemeBinding uses,
    // although the bound view ID is the same. Attaching stays false here, and attachToParent
    // decides whether parent.addView runs.
    View root = inflater.inflate(R.layout.item_view_more_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMoreThemeBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rivTheme;
      RoundedImageView rivTheme = ViewBindings.findChildViewById(rootView, id);
      if (rivTheme == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemViewMoreThemeBinding((LinearLayout) rootView, rivTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
