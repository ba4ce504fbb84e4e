/*
 * Binds the activity_your_calendar layout, a ConstraintLayout root with a banner view, a button,
 * an image view, a progress bar and two text views. Both inflate overloads create the tree from
 * that resource and pass it to bind, which resolves the six children in a fixed order. A missing
 * one stops the binding with a NullPointerException naming its resource, so no partly filled
 * binding can exist.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityYourCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A custom banner view type; the lookup returns it only if the layout declares this exact class
   * for the banner id.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  /**
   * The field name is derived from the id button_start_sync, which bind uses for its lookup.
   */
  @NonNull
  public final Button buttonStartSync;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ProgressBar pbInit;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  private ActivityYourCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull Button buttonStartSync,
      @NonNull ImageView ivBack, @NonNull ProgressBar pbInit, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.buttonStartSync = buttonStartSync;
    this.ivBack = ivBack;
    this.pbInit = pbInit;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; with attachToParent true the root is added to parent,
    // which must be non-null, and binding follows.
    View root = inflater.inflate(R.layout.activity_your_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and each id is searched among its descendants, never on
   * the root itself.
   */
  @NonNull
  public static ActivityYourCalendarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // banner is searched first, so its absence is reported even when other views are missing
      // too.
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.button_start_sync;
      Button buttonStartSync = ViewBindings.findChildViewById(rootView, id);
      if (buttonStartSync == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pbInit;
      ProgressBar pbInit = ViewBindings.findChildViewById(rootView, id);
      if (pbInit == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups are non-null, matching the non-null fields the
      // constructor fills.
      return new ActivityYourCalendarBinding((ConstraintLayout) rootView, banner, buttonStartSync,
          ivBack, pbInit, tvSkip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
