/*
 * Binds the item_select_effect layout, a FrameLayout that holds an effect image and a selection
 * view. The root also serves as flEffect. bind finds the other two views by id and throws with the
 * id's resource name when one is absent. Callers get typed fields but must apply images and
 * selection state themselves.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemSelectEffectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEffect;

  @NonNull
  public final ImageView ivEffect;

  /**
   * Typed as a plain View, so any view class with this id in the layout satisfies the lookup.
   */
  @NonNull
  public final View viewSelect;

  private ItemSelectEffectBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flEffect,
      @NonNull ImageView ivEffect, @NonNull View viewSelect) {
    this.rootView = rootView;
    this.flEffect = flEffect;
    this.ivEffect = ivEffect;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the tree detached, then calls addView on parent when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_select_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it is the same view as rootView.
      FrameLayout flEffect = (FrameLayout) rootView;

      id = R.id.ivEffect;
      ImageView ivEffect = ViewBindings.findChildViewById(rootView, id);
      if (ivEffect == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      // Reached only if ivEffect was found, so if this lookup fails, id holds R.id.viewSelect.
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      return new ItemSelectEffectBinding((FrameLayout) rootView, flEffect, ivEffect, viewSelect);
    }
    // id can only be ivEffect's or viewSelect's here, because the root cast sets no id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
