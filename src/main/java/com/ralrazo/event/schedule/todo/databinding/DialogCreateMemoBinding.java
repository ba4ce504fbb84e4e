/*
 * Wraps an inflated dialog_create_memo tree in one object whose final fields point at its named
 * views, with the six included swatches held as nested ItemChooseColorMemoBinding objects. Both
 * inflate overloads pass the new root to bind, and bind can also be called on a root inflated
 * elsewhere; the private constructor is reached only from bind. bind checks every id in
 * alphabetical order of name and throws with the resource name of the first absent one, so callers
 * get all references or an exception. Compared with the diary dialog it has no mood cells or
 * picture views, but adds etTitle, etDetail and a second location pair whose names end in Below.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of dialog_create_memo, whose root is layoutMemo. ccm1 to ccm6 are the
 * included colour swatches.
 */
public final class DialogCreateMemoBinding implements ViewBinding {
  /**
   * Same reference as layoutMemo, because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included view under R.id.ccm1, built by
   * ItemChooseColorMemoBinding.bind; ccm2 to ccm6 are set up the same way.
   */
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
  public final EditText etDetail;

  @NonNull
  public final EditText etLocation;

  /**
   * etLocationBelow and ivLocationBelow are separate from etLocation and ivLocation, each with its
   * own id and its own null check in bind.
   */
  @NonNull
  public final EditText etLocationBelow;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCalendarSub;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivDialogColor;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationBelow;

  @NonNull
  public final ImageView ivPalette;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout layoutMemo;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llUrl;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SwitchCompat scPin;

  @NonNull
  public final SwitchCompat scTime;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, after every argument has been checked for null; values are assigned
   * directly with no further checks.
   */
  private DialogCreateMemoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemChooseColorMemoBinding ccm1, @NonNull ItemChooseColorMemoBinding ccm2,
      @NonNull ItemChooseColorMemoBinding ccm3, @NonNull ItemChooseColorMemoBinding ccm4,
      @NonNull ItemChooseColorMemoBinding ccm5, @NonNull ItemChooseColorMemoBinding ccm6,
      @NonNull EditText etDetail, @NonNull EditText etLocation, @NonNull EditText etLocationBelow,
      @NonNull EditText etTitle, @NonNull EditText etUrl, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalendar, @NonNull ImageView ivCalendarSub,
      @NonNull ImageView ivClock, @NonNull ImageView ivDialogColor, @NonNull ImageView ivDone,
      @NonNull ImageView ivLocation, @NonNull ImageView ivLocationBelow,
      @NonNull ImageView ivPalette, @NonNull ImageView ivPin, @NonNull ImageView ivUrl,
      @NonNull LinearLayout layoutMemo, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llUrl, @NonNull ProgressBar progress, @NonNull SwitchCompat scPin,
      @NonNull SwitchCompat scTime, @NonNull TextView tvColor, @NonNull TextView tvDate,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ccm1 = ccm1;
    this.ccm2 = ccm2;
    this.ccm3 = ccm3;
    this.ccm4 = ccm4;
    this.ccm5 = ccm5;
    this.ccm6 = ccm6;
    this.etDetail = etDetail;
    this.etLocation = etLocation;
    this.etLocationBelow = etLocationBelow;
    this.etTitle = etTitle;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCalendarSub = ivCalendarSub;
    this.ivClock = ivClock;
    this.ivDialogColor = ivDialogColor;
    this.ivDone = ivDone;
    this.ivLocation = ivLocation;
    this.ivLocationBelow = ivLocationBelow;
    this.ivPalette = ivPalette;
    this.ivPin = ivPin;
    this.ivUrl = ivUrl;
    this.layoutMemo = layoutMemo;
    this.llLocation = llLocation;
    this.llUrl = llUrl;
    this.progress = progress;
    this.scPin = scPin;
    this.scTime = scTime;
    this.tvColor = tvColor;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root LinearLayout given to bind, the view a caller sets as content or attaches
    // to a parent.
    return rootView;
  }

  @NonNull
  public static DialogCreateMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot turn the root's layout_ attributes into LayoutParams, so
    // the code that adds the root must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false even when attachToParent is true, because inflate would otherwise return
    // parent instead of the layout root that bind needs; parent is still passed so the root's
    // LayoutParams match its type.
    View root = inflater.inflate(R.layout.dialog_create_memo, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so an incomplete layout throws only once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogCreateMemoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Casting first makes a root that is not a LinearLayout fail with ClassCastException before
      // any id is looked up.
      LinearLayout layoutMemo = (LinearLayout) rootView;

      id = R.id.ccm1;
      // A null result means no view with this id exists below rootView, and control jumps to the
      // error path with id still set to R.id.ccm1.
      View ccm1 = ViewBindings.findChildViewById(rootView, id);
      if (ccm1 == null) {
        break missingId;
      }
      // Each swatch is bound as soon as it is found, before the next id is looked up.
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

      id = R.id.etDetail;
      // The generic return is assigned straight to EditText, so a view with this id but another
      // class fails with ClassCastException here instead of with the missing-view message.
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etLocationBelow;
      EditText etLocationBelow = ViewBindings.findChildViewById(rootView, id);
      if (etLocationBelow == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      // Because ids are checked in alphabetical order, if ivAdd and tvDate were both absent the
      // message would name ivAdd.
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCalendarSub;
      ImageView ivCalendarSub = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarSub == null) {
        break missingId;
      }

      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivDialogColor;
      ImageView ivDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogColor == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivLocationBelow;
      ImageView ivLocationBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationBelow == null) {
        break missingId;
      }

      id = R.id.ivPalette;
      ImageView ivPalette = ViewBindings.findChildViewById(rootView, id);
      if (ivPalette == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scPin;
      SwitchCompat scPin = ViewBindings.findChildViewById(rootView, id);
      if (scPin == null) {
        break missingId;
      }

      id = R.id.scTime;
      SwitchCompat scTime = ViewBindings.findChildViewById(rootView, id);
      if (scTime == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Passing this final check means every looked-up view was found, and the exception below is
      // not reached.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // layoutMemo is the cast rootView again, so getRoot() and layoutMemo return the same view.
      return new DialogCreateMemoBinding((LinearLayout) rootView, binding_ccm1, binding_ccm2,
          binding_ccm3, binding_ccm4, binding_ccm5, binding_ccm6, etDetail, etLocation,
          etLocationBelow, etTitle, etUrl, ivAdd, ivBack, ivCalendar, ivCalendarSub, ivClock,
          ivDialogColor, ivDone, ivLocation, ivLocationBelow, ivPalette, ivPin, ivUrl, layoutMemo,
          llLocation, llUrl, progress, scPin, scTime, tvColor, tvDate, tvTime);
    }
    // id still holds the first missing id; getResourceName yields the package:type/entry form, so
    // a missing etTitle produces a message ending in ":id/etTitle".
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception means no half-filled DialogCreateMemoBinding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
