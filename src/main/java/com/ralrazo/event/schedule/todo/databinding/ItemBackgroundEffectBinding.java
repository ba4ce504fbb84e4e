/*
 * Binds the item_background_effect layout, whose ConstraintLayout root is also the llBackground
 * field, and its single RoundedImageView child. inflate passes the new root to bind. bind looks up
 * rivEffect and throws a NullPointerException naming that id if it is absent.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemBackgroundEffectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llBackground;

  @NonNull
  public final RoundedImageView rivEffect;

  private ItemBackgroundEffectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llBackground, @NonNull RoundedImageView rivEffect) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.rivEffect = rivEffect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_background_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackgroundEffectBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // llBackground is the root view cast, not a looked-up child, so it and getRoot return the
      // same object. The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout llBackground = (ConstraintLayout) rootView;

      id = R.id.rivEffect;
      RoundedImageView rivEffect = ViewBindings.findChildViewById(rootView, id);
      if (rivEffect == null) {
        break missingId;
      }

      return new ItemBackgroundEffectBinding((ConstraintLayout) rootView, llBackground, rivEffect);
    }
    // Only the rivEffect check can leave the block by break, so this message always names
    // rivEffect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
