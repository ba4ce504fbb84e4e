/*
 * Gives typed access to a colour chooser with six named colour items and one palette image, all
 * inside a ConstraintLayout root. bind finds each item's view by id in a fixed order, gray, green,
 * orange, pink, purple, yellow, then the palette. It wraps each found item with
 * ItemChooseColorMemoBinding.bind before moving on. When all seven are found it returns the
 * holder, and otherwise it throws a NullPointerException that names the first missing id.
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

public final class LayoutSelectColorCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemChooseColorMemoBinding ccmGray;

  @NonNull
  public final ItemChooseColorMemoBinding ccmGreen;

  @NonNull
  public final ItemChooseColorMemoBinding ccmOrange;

  @NonNull
  public final ItemChooseColorMemoBinding ccmPink;

  @NonNull
  public final ItemChooseColorMemoBinding ccmPurple;

  @NonNull
  public final ItemChooseColorMemoBinding ccmYellow;

  @NonNull
  public final ImageView ivPalette;

  /**
   * The constructor is private, so its arguments always come from bind's successful lookups.
   */
  private LayoutSelectColorCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemChooseColorMemoBinding ccmGray, @NonNull ItemChooseColorMemoBinding ccmGreen,
      @NonNull ItemChooseColorMemoBinding ccmOrange, @NonNull ItemChooseColorMemoBinding ccmPink,
      @NonNull ItemChooseColorMemoBinding ccmPurple, @NonNull ItemChooseColorMemoBinding ccmYellow,
      @NonNull ImageView ivPalette) {
    this.rootView = rootView;
    this.ccmGray = ccmGray;
    this.ccmGreen = ccmGreen;
    this.ccmOrange = ccmOrange;
    this.ccmPink = ccmPink;
    this.ccmPurple = ccmPurple;
    this.ccmYellow = ccmYellow;
    this.ivPalette = ivPalette;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectColorCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectColorCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. Adding it happens below, and only when
    // asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_select_color_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectColorCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ccmGray;
      // Storing id before the lookup is what lets the code after the block name the failing view.
      // If ccmGray is missing, the loop stops here and no other view is searched.
      View ccmGray = ViewBindings.findChildViewById(rootView, id);
      if (ccmGray == null) {
        break missingId;
      }
      // Each wrap happens right after its lookup. A failure inside the nested bind leaves this
      // method directly, without the missing-id message below.
      ItemChooseColorMemoBinding binding_ccmGray = ItemChooseColorMemoBinding.bind(ccmGray);

      id = R.id.ccmGreen;
      View ccmGreen = ViewBindings.findChildViewById(rootView, id);
      if (ccmGreen == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccmGreen = ItemChooseColorMemoBinding.bind(ccmGreen);

      id = R.id.ccmOrange;
      View ccmOrange = ViewBindings.findChildViewById(rootView, id);
      if (ccmOrange == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccmOrange = ItemChooseColorMemoBinding.bind(ccmOrange);

      id = R.id.ccmPink;
      View ccmPink = ViewBindings.findChildViewById(rootView, id);
      if (ccmPink == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccmPink = ItemChooseColorMemoBinding.bind(ccmPink);

      id = R.id.ccmPurple;
      View ccmPurple = ViewBindings.findChildViewById(rootView, id);
      if (ccmPurple == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccmPurple = ItemChooseColorMemoBinding.bind(ccmPurple);

      id = R.id.ccmYellow;
      View ccmYellow = ViewBindings.findChildViewById(rootView, id);
      if (ccmYellow == null) {
        break missingId;
      }
      ItemChooseColorMemoBinding binding_ccmYellow = ItemChooseColorMemoBinding.bind(ccmYellow);

      // The palette image is checked last, so it is reported only when all six colour items were
      // found and wrapped.
      id = R.id.ivPalette;
      ImageView ivPalette = ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws a ClassCastException if the bound tree has a different
      // root type.
      return new LayoutSelectColorCustomBinding((ConstraintLayout) rootView, binding_ccmGray,
          binding_ccmGreen, binding_ccmOrange, binding_ccmPink, binding_ccmPurple, binding_ccmYellow,
          ivPalette);
    }
    // The failing id is turned into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
