/*
 * Binds the item_choose_color_challenge layout, whose LinearLayout root is also exposed as llColor
 * and holds one ImageView child, ivColor. bind looks up ivColor first and only then casts the
 * root. So a missing child is reported before a root of the wrong type is noticed.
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

public final class ItemChooseColorChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final LinearLayout llColor;

  private ItemChooseColorChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivColor, @NonNull LinearLayout llColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.llColor = llColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseColorChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseColorChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_choose_color_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseColorChallengeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.ivColor;
      ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // No id is set for llColor because it is the root, not a looked-up child. id stays at
      // ivColor, the only value the error path can report.
      LinearLayout llColor = (LinearLayout) rootView;

      // The first argument and llColor are the same root object.
      return new ItemChooseColorChallengeBinding((LinearLayout) rootView, ivColor, llColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
