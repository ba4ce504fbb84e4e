/*
 * Gives typed access to the notification screen's views, following the same path as the other
 * bindings here. inflate builds the tree from the layout resource and hands the root to bind,
 * which looks up 12 child ids in a fixed order. Only when all are found does bind construct the
 * binding. The root is a RelativeLayout and the fields are final, so each binding keeps the views
 * of one inflated tree.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityNotificationBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, the same object given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is a non-null descendant of rootView, checked in bind before
   * construction.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llTimeChallenge;

  @NonNull
  public final LinearLayout llTimeEvent;

  @NonNull
  public final SwitchCompat scNotify;

  @NonNull
  public final TextView tvTimeChallenge;

  @NonNull
  public final TextView tvTimeEvent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so any widget type under this id is accepted without a cast.
   */
  @NonNull
  public final View viewBelowEvent;

  @NonNull
  public final View viewBelowNoti;

  private ActivityNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ImageView ivBack, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llTimeChallenge,
      @NonNull LinearLayout llTimeEvent, @NonNull SwitchCompat scNotify,
      @NonNull TextView tvTimeChallenge, @NonNull TextView tvTimeEvent, @NonNull TextView tvTitle,
      @NonNull View viewBelowEvent, @NonNull View viewBelowNoti) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.llHeader = llHeader;
    this.llTimeChallenge = llTimeChallenge;
    this.llTimeEvent = llTimeEvent;
    this.scNotify = scNotify;
    this.tvTimeChallenge = tvTimeChallenge;
    this.tvTimeEvent = tvTimeEvent;
    this.tvTitle = tvTitle;
    this.viewBelowEvent = viewBelowEvent;
    this.viewBelowNoti = viewBelowNoti;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, and bind relies on
    // that. When attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks to the code after this block. id keeps the last id tried, so the
    // exception names the first view that was absent.
    missingId: {
      id = R.id.banner;
      // The banner view is found like the others; if its id is missing, the error names it before
      // any later id is tried.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llTimeChallenge;
      LinearLayout llTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (llTimeChallenge == null) {
        break missingId;
      }

      id = R.id.llTimeEvent;
      LinearLayout llTimeEvent = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEvent == null) {
        break missingId;
      }

      id = R.id.scNotify;
      SwitchCompat scNotify = ViewBindings.findChildViewById(rootView, id);
      if (scNotify == null) {
        break missingId;
      }

      id = R.id.tvTimeChallenge;
      TextView tvTimeChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeChallenge == null) {
        break missingId;
      }

      id = R.id.tvTimeEvent;
      TextView tvTimeEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEvent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBelowEvent;
      // The only lookup assigned to plain View, so it can fail only for a missing id, not for a
      // wrong view type.
      View viewBelowEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowEvent == null) {
        break missingId;
      }

      id = R.id.viewBelowNoti;
      View viewBelowNoti = ViewBindings.findChildViewById(rootView, id);
      if (viewBelowNoti == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a RelativeLayout; any other type
      // throws ClassCastException.
      return new ActivityNotificationBinding((RelativeLayout) rootView, banner, ivBack, ivBanner,
          llHeader, llTimeChallenge, llTimeEvent, scNotify, tvTimeChallenge, tvTimeEvent, tvTitle,
          viewBelowEvent, viewBelowNoti);
    }
    // getResourceName gives the full name of the missing id for the message; it runs only on the
    // failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
