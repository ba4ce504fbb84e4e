/*
 * Wraps a view built from the item_sound_layout layout and exposes typed references to its
 * ConstraintLayout root, the llCheck container, the tvSoundName text and the viewBelow view. The
 * inflate overloads produce the view and hand it to bind, which performs every lookup and
 * validation. The private constructor is reached only from bind, so each instance comes with all
 * four fields set.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemSoundLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind obtains it by casting the root, not by id.
   */
  @NonNull
  public final ConstraintLayout clItemSound;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvSoundName;

  @NonNull
  public final View viewBelow;

  private ItemSoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemSound, @NonNull LinearLayout llCheck,
      @NonNull TextView tvSoundName, @NonNull View viewBelow) {
    this.rootView = rootView;
    this.clItemSound = clItemSound;
    this.llCheck = llCheck;
    this.tvSoundName = tvSoundName;
    this.viewBelow = viewBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call, so the parent contributes only layout params. The explicit
    // addView then attaches when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_sound_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      ConstraintLayout clItemSound = (ConstraintLayout) rootView;

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvSoundName;
      TextView tvSoundName = ViewBindings.findChildViewById(rootView, id);
      if (tvSoundName == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tvSoundName and viewBelow reports only tvSoundName.
      id = R.id.viewBelow;
      View viewBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBelow == null) {
        break missingId;
      }

      return new ItemSoundLayoutBinding((ConstraintLayout) rootView, clItemSound, llCheck,
          tvSoundName, viewBelow);
    }
    // getResourceName turns the int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
