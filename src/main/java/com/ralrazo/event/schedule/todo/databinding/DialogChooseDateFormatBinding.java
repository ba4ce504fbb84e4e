/*
 * Inflates dialog_choose_date_format and holds twelve views that form four numbered sets, each
 * with a LinearLayout, an ImageView and a TextView for one number from 1 to 4. inflate hands the
 * new root to bind. bind checks the four icons, then the four rows, then the four labels, and
 * throws at the first missing id with its resource name. Otherwise the private constructor stores
 * all twelve. Callers reach each row's parts through the shared number suffix, and getRoot returns
 * the root LinearLayout.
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
 * Holds the views of dialog_choose_date_format: four rows, each with a radio icon and a
 * pattern label.
 */
public final class DialogChooseDateFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDateFormat1;

  @NonNull
  public final ImageView ivDateFormat2;

  @NonNull
  public final ImageView ivDateFormat3;

  @NonNull
  public final ImageView ivDateFormat4;

  @NonNull
  public final LinearLayout llDateFormat1;

  @NonNull
  public final LinearLayout llDateFormat2;

  @NonNull
  public final LinearLayout llDateFormat3;

  @NonNull
  public final LinearLayout llDateFormat4;

  @NonNull
  public final TextView tvDateFormat1;

  @NonNull
  public final TextView tvDateFormat2;

  @NonNull
  public final TextView tvDateFormat3;

  @NonNull
  public final TextView tvDateFormat4;

  private DialogChooseDateFormatBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDateFormat1, @NonNull ImageView ivDateFormat2,
      @NonNull ImageView ivDateFormat3, @NonNull ImageView ivDateFormat4,
      @NonNull LinearLayout llDateFormat1, @NonNull LinearLayout llDateFormat2,
      @NonNull LinearLayout llDateFormat3, @NonNull LinearLayout llDateFormat4,
      @NonNull TextView tvDateFormat1, @NonNull TextView tvDateFormat2,
      @NonNull TextView tvDateFormat3, @NonNull TextView tvDateFormat4) {
    this.rootView = rootView;
    this.ivDateFormat1 = ivDateFormat1;
    this.ivDateFormat2 = ivDateFormat2;
    this.ivDateFormat3 = ivDateFormat3;
    this.ivDateFormat4 = ivDateFormat4;
    this.llDateFormat1 = llDateFormat1;
    this.llDateFormat2 = llDateFormat2;
    this.llDateFormat3 = llDateFormat3;
    this.llDateFormat4 = llDateFormat4;
    this.tvDateFormat1 = tvDateFormat1;
    this.tvDateFormat2 = tvDateFormat2;
    this.tvDateFormat3 = tvDateFormat3;
    this.tvDateFormat4 = tvDateFormat4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseDateFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the layout go unused until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseDateFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching waits for the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_choose_date_format, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseDateFormatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivDateFormat1;
      ImageView ivDateFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFormat1 == null) {
        break missingId;
      }

      id = R.id.ivDateFormat2;
      ImageView ivDateFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFormat2 == null) {
        break missingId;
      }

      id = R.id.ivDateFormat3;
      ImageView ivDateFormat3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFormat3 == null) {
        break missingId;
      }

      id = R.id.ivDateFormat4;
      ImageView ivDateFormat4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDateFormat4 == null) {
        break missingId;
      }

      id = R.id.llDateFormat1;
      LinearLayout llDateFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat1 == null) {
        break missingId;
      }

      id = R.id.llDateFormat2;
      LinearLayout llDateFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat2 == null) {
        break missingId;
      }

      id = R.id.llDateFormat3;
      LinearLayout llDateFormat3 = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat3 == null) {
        break missingId;
      }

      id = R.id.llDateFormat4;
      LinearLayout llDateFormat4 = ViewBindings.findChildViewById(rootView, id);
      if (llDateFormat4 == null) {
        break missingId;
      }

      id = R.id.tvDateFormat1;
      TextView tvDateFormat1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat1 == null) {
        break missingId;
      }

      id = R.id.tvDateFormat2;
      TextView tvDateFormat2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat2 == null) {
        break missingId;
      }

      id = R.id.tvDateFormat3;
      TextView tvDateFormat3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat3 == null) {
        break missingId;
      }

      id = R.id.tvDateFormat4;
      TextView tvDateFormat4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFormat4 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires a LinearLayout root.
      return new DialogChooseDateFormatBinding((LinearLayout) rootView, ivDateFormat1,
          ivDateFormat2, ivDateFormat3, ivDateFormat4, llDateFormat1, llDateFormat2, llDateFormat3,
          llDateFormat4, tvDateFormat1, tvDateFormat2, tvDateFormat3, tvDateFormat4);
    }
    // getResourceName yields package:id/entry, so the message names the view as it is written in
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
