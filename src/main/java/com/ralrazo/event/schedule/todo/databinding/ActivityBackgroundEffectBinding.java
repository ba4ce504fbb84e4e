/*
 * Inflates or wraps the activity_background_effect layout and exposes six required children, three
 * of them RecyclerViews, as final fields. Control always runs inflate and then bind; bind checks
 * ids in field order and stops at the first absent one. The error therefore names the earliest
 * missing view, e.g. with both rvDarkMode and tvReset absent it reports rvDarkMode.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of activity_background_effect: back, reset, the create tile and the
 * custom, dark and light lists.
 */
public final class ActivityBackgroundEffectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llCreate;

  /**
   * The three RecyclerView fields hold only the views; no adapter or layout manager is attached
   * here, so those must be set by the code using the binding.
   */
  @NonNull
  public final RecyclerView rvCustom;

  @NonNull
  public final RecyclerView rvDarkMode;

  @NonNull
  public final RecyclerView rvLightMode;

  @NonNull
  public final TextView tvReset;

  /**
   * Three RecyclerView parameters sit side by side, so their order must match the call in bind
   * exactly; a swap compiles but shows each list in another's place.
   */
  private ActivityBackgroundEffectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llCreate, @NonNull RecyclerView rvCustom,
      @NonNull RecyclerView rvDarkMode, @NonNull RecyclerView rvLightMode,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llCreate = llCreate;
    this.rvCustom = rvCustom;
    this.rvDarkMode = rvDarkMode;
    this.rvLightMode = rvLightMode;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackgroundEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false returns the inflated root itself, which bind needs as a
    // LinearLayout, while still letting the parent shape its layout params.
    View root = inflater.inflate(R.layout.activity_background_effect, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackgroundEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.rvCustom;
      RecyclerView rvCustom = ViewBindings.findChildViewById(rootView, id);
      if (rvCustom == null) {
        break missingId;
      }

      id = R.id.rvDarkMode;
      RecyclerView rvDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (rvDarkMode == null) {
        break missingId;
      }

      id = R.id.rvLightMode;
      RecyclerView rvLightMode = ViewBindings.findChildViewById(rootView, id);
      if (rvLightMode == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // Only reached after all six lookups; rootView itself is cast, not searched, so bind fails
      // with ClassCastException when handed a root of another class.
      return new ActivityBackgroundEffectBinding((LinearLayout) rootView, ivBack, llCreate,
          rvCustom, rvDarkMode, rvLightMode, tvReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
