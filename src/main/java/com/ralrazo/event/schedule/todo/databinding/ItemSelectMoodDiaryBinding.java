/*
 * Wraps a view built from the item_select_mood_diary layout and exposes typed references to its
 * ConstraintLayout root, the ivMood image and the viewSelect view. Both inflate overloads end in
 * bind. bind checks the required children in a fixed order and throws on the first one absent, so
 * a returned instance never holds a null field.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemSelectMoodDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, taken by casting rootView in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout clMood;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final View viewSelect;

  private ItemSelectMoodDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMood, @NonNull ImageView ivMood, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.clMood = clMood;
    this.ivMood = ivMood;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMoodDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMoodDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attachment under this
    // method's control. When attachToParent is true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_select_mood_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMoodDiaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout clMood = (ConstraintLayout) rootView;

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemSelectMoodDiaryBinding((ConstraintLayout) rootView, clMood, ivMood,
          viewSelect);
    }
    // Reached only by a break. With ivMood present and viewSelect absent, id is R.id.viewSelect,
    // and its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
