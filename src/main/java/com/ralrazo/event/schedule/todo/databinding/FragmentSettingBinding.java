/*
 * Wraps the settings screen layout: it inflates or accepts a root view, looks up each required
 * child by id, and returns an object whose final fields hold those children for direct use. Both
 * inflate overloads end in bind, so bind is the single place where the lookups and their checks
 * happen. bind checks the children in a fixed order and stops at the first one absent, throwing
 * NullPointerException with that id's resource name, so a binding object exists only when every
 * listed view was found. The layoutAuto child is wrapped in its own ItemAutomaticBinding rather
 * than kept as a plain View.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.shimmerview.ShimmerFrameLayout;
import com.ralrazo.event.schedule.todo.ui.widget.setting.SettingItem;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out only by getRoot, which narrows the
   * return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerFrameLayout ivBanner;

  @NonNull
  public final ImageView ivLogo;

  /**
   * Not a View: holds the ItemAutomaticBinding that bind builds from the view with id layoutAuto.
   */
  @NonNull
  public final ItemAutomaticBinding layoutAuto;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final SwitchCompat sc24HourTime;

  @NonNull
  public final SettingItem siAlarm;

  @NonNull
  public final SettingItem siConsent;

  @NonNull
  public final SettingItem siCountdown;

  @NonNull
  public final SettingItem siCoupleApp;

  @NonNull
  public final SettingItem siCustomerSupport;

  @NonNull
  public final SettingItem siDateFormat;

  @NonNull
  public final SettingItem siEffect;

  @NonNull
  public final SettingItem siLanguage;

  @NonNull
  public final SettingItem siMoodApp;

  @NonNull
  public final SettingItem siNotify;

  @NonNull
  public final SettingItem siPassApp;

  @NonNull
  public final SettingItem siPermission;

  @NonNull
  public final SettingItem siPrivacy;

  @NonNull
  public final SettingItem siRate;

  @NonNull
  public final SettingItem siSettingCalendar;

  @NonNull
  public final SettingItem siShare;

  @NonNull
  public final SettingItem siStartCalendar;

  @NonNull
  public final SettingItem siTempUnit;

  @NonNull
  public final SettingItem siTerms;

  @NonNull
  public final TextView tvAutomatic;

  @NonNull
  public final TextView tvMoreApp;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backed by the view whose id is upgrade_to_pro; the field uses a camel-case name, so a
   * missing-view error reports upgrade_to_pro, not upgradeToPro.
   */
  @NonNull
  public final TextView upgradeToPro;

  /**
   * Private, so instances come only from bind, directly or through inflate, which passes
   * references it has already checked to be non-null; the constructor just stores them.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerFrameLayout ivBanner, @NonNull ImageView ivLogo,
      @NonNull ItemAutomaticBinding layoutAuto, @NonNull LinearLayout llHeader,
      @NonNull SwitchCompat sc24HourTime, @NonNull SettingItem siAlarm,
      @NonNull SettingItem siConsent, @NonNull SettingItem siCountdown,
      @NonNull SettingItem siCoupleApp, @NonNull SettingItem siCustomerSupport,
      @NonNull SettingItem siDateFormat, @NonNull SettingItem siEffect,
      @NonNull SettingItem siLanguage, @NonNull SettingItem siMoodApp,
      @NonNull SettingItem siNotify, @NonNull SettingItem siPassApp,
      @NonNull SettingItem siPermission, @NonNull SettingItem siPrivacy,
      @NonNull SettingItem siRate, @NonNull SettingItem siSettingCalendar,
      @NonNull SettingItem siShare, @NonNull SettingItem siStartCalendar,
      @NonNull SettingItem siTempUnit, @NonNull SettingItem siTerms, @NonNull TextView tvAutomatic, @NonNull TextView tvMoreApp,
      @NonNull TextView tvTitle, @NonNull TextView upgradeToPro) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivLogo = ivLogo;
    this.layoutAuto = layoutAuto;
    this.llHeader = llHeader;
    this.sc24HourTime = sc24HourTime;
    this.siAlarm = siAlarm;
    this.siConsent = siConsent;
    this.siCountdown = siCountdown;
    this.siCoupleApp = siCoupleApp;
    this.siCustomerSupport = siCustomerSupport;
    this.siDateFormat = siDateFormat;
    this.siEffect = siEffect;
    this.siLanguage = siLanguage;
    this.siMoodApp = siMoodApp;
    this.siNotify = siNotify;
    this.siPassApp = siPassApp;
    this.siPermission = siPermission;
    this.siPrivacy = siPrivacy;
    this.siRate = siRate;
    this.siSettingCalendar = siSettingCalendar;
    this.siShare = siShare;
    this.siStartCalendar = siStartCalendar;
    this.siTempUnit = siTempUnit;
    this.siTerms = siTerms;
    this.tvAutomatic = tvAutomatic;
    this.tvMoreApp = tvMoreApp;
    this.tvTitle = tvTitle;
    this.upgradeToPro = upgradeToPro;
  }

  /**
   * Returns the same view bind received, typed as ConstraintLayout because bind casts it to that
   * type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout root gets no layout params
   * derived from a parent.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it with no
   * check; a null parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, which is
    // what bind needs; a given parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done by hand after inflation so the returned binding still wraps the layout
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a ConstraintLayout holding every id below somewhere beneath it;
   * lookups search the subtree under rootView, so the views may sit at any depth.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks run in declaration order, so when several views are absent the error names the
      // first: if only siAlarm and siTerms were missing, the message would report siAlarm.
      id = R.id.ivBanner;
      ShimmerFrameLayout ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layoutAuto;
      View layoutAuto = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuto == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining checks; if
      // a later view is missing the method still throws and this object is dropped.
      ItemAutomaticBinding binding_layoutAuto = ItemAutomaticBinding.bind(layoutAuto);

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.sc24HourTime;
      SwitchCompat sc24HourTime = ViewBindings.findChildViewById(rootView, id);
      if (sc24HourTime == null) {
        break missingId;
      }

      id = R.id.siAlarm;
      SettingItem siAlarm = ViewBindings.findChildViewById(rootView, id);
      if (siAlarm == null) {
        break missingId;
      }

      id = R.id.siConsent;
      SettingItem siConsent = ViewBindings.findChildViewById(rootView, id);
      if (siConsent == null) {
        break missingId;
      }

      id = R.id.siCountdown;
      SettingItem siCountdown = ViewBindings.findChildViewById(rootView, id);
      if (siCountdown == null) {
        break missingId;
      }

      id = R.id.siCoupleApp;
      SettingItem siCoupleApp = ViewBindings.findChildViewById(rootView, id);
      if (siCoupleApp == null) {
        break missingId;
      }

      id = R.id.siCustomerSupport;
      SettingItem siCustomerSupport = ViewBindings.findChildViewById(rootView, id);
      if (siCustomerSupport == null) {
        break missingId;
      }

      id = R.id.siDateFormat;
      SettingItem siDateFormat = ViewBindings.findChildViewById(rootView, id);
      if (siDateFormat == null) {
        break missingId;
      }

      id = R.id.siEffect;
      SettingItem siEffect = ViewBindings.findChildViewById(rootView, id);
      if (siEffect == null) {
        break missingId;
      }

      id = R.id.siLanguage;
      SettingItem siLanguage = ViewBindings.findChildViewById(rootView, id);
      if (siLanguage == null) {
        break missingId;
      }

      id = R.id.siMoodApp;
      SettingItem siMoodApp = ViewBindings.findChildViewById(rootView, id);
      if (siMoodApp == null) {
        break missingId;
      }

      id = R.id.siNotify;
      SettingItem siNotify = ViewBindings.findChildViewById(rootView, id);
      if (siNotify == null) {
        break missingId;
      }

      id = R.id.siPassApp;
      SettingItem siPassApp = ViewBindings.findChildViewById(rootView, id);
      if (siPassApp == null) {
        break missingId;
      }

      id = R.id.siPermission;
      SettingItem siPermission = ViewBindings.findChildViewById(rootView, id);
      if (siPermission == null) {
        break missingId;
      }

      id = R.id.siPrivacy;
      SettingItem siPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (siPrivacy == null) {
        break missingId;
      }

      id = R.id.siRate;
      SettingItem siRate = ViewBindings.findChildViewById(rootView, id);
      if (siRate == null) {
        break missingId;
      }

      id = R.id.siSettingCalendar;
      SettingItem siSettingCalendar = ViewBindings.findChildViewById(rootView, id);
      if (siSettingCalendar == null) {
        break missingId;
      }

      id = R.id.siShare;
      SettingItem siShare = ViewBindings.findChildViewById(rootView, id);
      if (siShare == null) {
        break missingId;
      }

      id = R.id.siStartCalendar;
      SettingItem siStartCalendar = ViewBindings.findChildViewById(rootView, id);
      if (siStartCalendar == null) {
        break missingId;
      }

      id = R.id.siTempUnit;
      SettingItem siTempUnit = ViewBindings.findChildViewById(rootView, id);
      if (siTempUnit == null) {
        break missingId;
      }

      id = R.id.siTerms;
      SettingItem siTerms = ViewBindings.findChildViewById(rootView, id);
      if (siTerms == null) {
        break missingId;
      }

      id = R.id.tvAutomatic;
      TextView tvAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatic == null) {
        break missingId;
      }

      id = R.id.tvMoreApp;
      TextView tvMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreApp == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upgrade_to_pro;
      TextView upgradeToPro = ViewBindings.findChildViewById(rootView, id);
      if (upgradeToPro == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast needs rootView to be a
      // ConstraintLayout; any other type throws ClassCastException here, after every child was
      // found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, ivBanner, ivLogo,
          binding_layoutAuto, llHeader, sc24HourTime, siAlarm, siConsent, siCountdown, siCoupleApp,
          siCustomerSupport, siDateFormat, siEffect, siLanguage, siMoodApp, siNotify, siPassApp,
          siPermission, siPrivacy, siRate, siSettingCalendar, siShare, siStartCalendar, siTempUnit, siTerms,
          tvAutomatic, tvMoreApp, tvTitle, upgradeToPro);
    }
    // Reached only by a break, so id holds the id just looked up and found missing;
    // getResourceName turns it into package:type/entry form, for example one ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so callers that want to catch a layout
    // lacking these ids must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
