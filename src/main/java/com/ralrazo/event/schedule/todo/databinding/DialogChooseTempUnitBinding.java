/*
 * Inflates dialog_choose_temp_unit and holds six views: for each of C and F, a LinearLayout row, a
 * check ImageView and a TextView. inflate routes to bind, which checks the two icons, the two rows
 * and the two labels in that order and throws at the first missing id. Otherwise the private
 * constructor stores the views, and getRoot returns the root LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of dialog_choose_temp_unit: a Celsius and a Fahrenheit row, each with a
 * check icon and a label.
 */
public final class DialogChooseTempUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckTempC;

  @NonNull
  public final ImageView ivCheckTempF;

  @NonNull
  public final LinearLayout layoutTempC;

  @NonNull
  public final LinearLayout layoutTempF;

  @NonNull
  public final TextView tvTempC;

  @NonNull
  public final TextView tvTempF;

  /**
   * Private; only bind builds an instance, after all six views are found.
   */
  private DialogChooseTempUnitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckTempC, @NonNull ImageView ivCheckTempF,
      @NonNull LinearLayout layoutTempC, @NonNull LinearLayout layoutTempF,
      @NonNull TextView tvTempC, @NonNull TextView tvTempF) {
    this.rootView = rootView;
    this.ivCheckTempC = ivCheckTempC;
    this.ivCheckTempF = ivCheckTempF;
    this.layoutTempC = layoutTempC;
    this.layoutTempF = layoutTempF;
    this.tvTempC = tvTempC;
    this.tvTempF = tvTempF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTempUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTempUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout params only; addView below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_choose_temp_unit, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTempUnitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivCheckTempC;
      ImageView ivCheckTempC = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTempC == null) {
        break missingId;
      }

      id = R.id.ivCheckTempF;
      ImageView ivCheckTempF = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckTempF == null) {
        break missingId;
      }

      id = R.id.layoutTempC;
      LinearLayout layoutTempC = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempC == null) {
        break missingId;
      }

      id = R.id.layoutTempF;
      LinearLayout layoutTempF = ViewBindings.findChildViewById(rootView, id);
      if (layoutTempF == null) {
        break missingId;
      }

      id = R.id.tvTempC;
      TextView tvTempC = ViewBindings.findChildViewById(rootView, id);
      if (tvTempC == null) {
        break missingId;
      }

      id = R.id.tvTempF;
      TextView tvTempF = ViewBindings.findChildViewById(rootView, id);
      if (tvTempF == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogChooseTempUnitBinding((LinearLayout) rootView, ivCheckTempC, ivCheckTempF,
          layoutTempC, layoutTempF, tvTempC, tvTempF);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
