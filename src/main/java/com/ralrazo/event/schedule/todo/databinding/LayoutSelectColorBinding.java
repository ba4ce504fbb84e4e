/*
 * Gives typed access to the colour-selection layout, which holds six included colour items plus an
 * image, a palette image and a text label. bind finds each item's view by id and immediately wraps
 * it with ItemChooseColorMemoBinding.bind, so the public fields hold nested bindings rather than
 * raw views. The lookups run in a fixed order, and the first id that is not found is reported in a
 * NullPointerException. The inflate overloads only produce the root that bind works on.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class LayoutSelectColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemChooseColorMemoBinding ccm1;

  @NonNull
  public final ItemChooseColorMemoBinding ccm2;

  @NonNull
  public final ItemChooseColorMemoBinding ccm3;

  @NonNull
  public final ItemChooseColorMemoBinding ccm4;

  @NonNull
  public final ItemChooseColorMemoBinding ccm5;

  @NonNull
  public final ItemChooseColorMemoBinding ccm6;

  @NonNull
  public final ImageView ivDialogColor;

  @NonNull
  public final ImageView ivPalette;

  @NonNull
  public final TextView tvColor;

  /**
   * The constructor is private. The six nested bindings reach it only through bind, already
   * wrapped around views that were found.
   */
  private LayoutSelectColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChooseColorMemoBinding ccm1, @NonNull ItemChooseColorMemoBinding ccm2,
      @NonNull ItemChooseColorMemoBinding ccm3, @NonNull ItemChooseColorMemoBinding ccm4,
      @NonNull ItemChooseColorMemoBinding ccm5, @NonNull ItemChooseColorMemoBinding ccm6,
      @NonNull ImageView ivDialogColor, @NonNull ImageView ivPalette, @NonNull TextView tvColor) {
    this.rootView = rootView;
    this.ccm1 = ccm1;
    this.ccm2 = ccm2;
    this.ccm3 = ccm3;
    this.ccm4 = ccm4;
    this.ccm5 = ccm5;
    this.ccm6 = ccm6;
    this.ivDialogColor = ivDialogColor;
    this.ivPalette = ivPalette;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that the optional addView below adds the root.
    // A null parent with attachToParent set to true throws at that call.
    View root = inflater.inflate(R.layout.layout_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccm1;
      // The include is fetched as a plain View because its class is not needed here, only its
      // presence and the id it was given.
      View ccm1 = ViewBindings.findChildViewById(rootView, id);
      if (ccm1 == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup. An exception it throws therefore leaves this
      // method before ccm2 and the later ids are checked, and the message below is not produced
      // for it.
      ItemChooseColorMemoBinding binding_ccm1 = ItemChooseColorMemoBinding.bind(ccm1);

      id = R.id.ccm2;
      View ccm2 = ViewBindings.findChildViewById(rootView, id);
      if (ccm2 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm2 = ItemChooseColorMemoBinding.bind(ccm2);

      id = R.id.ccm3;
      View ccm3 = ViewBindings.findChildViewById(rootView, id);
      if (ccm3 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm3 = ItemChooseColorMemoBinding.bind(ccm3);

      id = R.id.ccm4;
      View ccm4 = ViewBindings.findChildViewById(rootView, id);
      if (ccm4 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm4 = ItemChooseColorMemoBinding.bind(ccm4);

      id = R.id.ccm5;
      View ccm5 = ViewBindings.findChildViewById(rootView, id);
      if (ccm5 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm5 = ItemChooseColorMemoBinding.bind(ccm5);

      id = R.id.ccm6;
      View ccm6 = ViewBindings.findChildViewById(rootView, id);
      if (ccm6 == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccm6 = ItemChooseColorMemoBinding.bind(ccm6);

      // The plain views are checked only after all six colour items are found and wrapped. So a
      // missing ivDialogColor is reported only when the colour items are all present.
      id = R.id.ivDialogColor;
      ImageView ivDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogColor == null) {
        break missingId;
      }

      id = R.id.ivPalette;
      ImageView ivPalette = ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      // This line is reached only when every lookup and nested bind succeeded. The cast requires
      // the root to be a ConstraintLayout.
      return new LayoutSelectColorBinding((ConstraintLayout) rootView, binding_ccm1, binding_ccm2,
          binding_ccm3, binding_ccm4, binding_ccm5, binding_ccm6, ivDialogColor, ivPalette,
          tvColor);
    }
    // id still holds the id whose lookup failed. For example, if ccm4 is absent, the message names
    // ccm4, because ccm1 to ccm3 were already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
