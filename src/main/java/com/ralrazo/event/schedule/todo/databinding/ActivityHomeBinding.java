/*
 * Inflates activity_home and exposes its fourteen views as typed final fields, from Material's
 * bottom navigation and floating add button down to a plain View divider. Both inflate overloads
 * route into bind, which checks each id in declaration order and throws at the first absent one,
 * naming it. Only when all are found does it build the binding through the private constructor.
 * getRoot returns the root LinearLayout that holds them all.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of activity_home: the calendar tab's header (month title and arrows, then the
 * tools), the container the tabs' fragments go into with the add button over it, a divider and
 * the bottom navigation.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FloatingActionButton ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShowMode;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivWidget;

  @NonNull
  public final ImageView ivYear;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  /**
   * Private; all fourteen views arrive non-null from bind.
   */
  private ActivityHomeBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout frameLayout,
      @NonNull FloatingActionButton ivAdd, @NonNull ImageView ivBack, @NonNull ImageView ivNext,
      @NonNull ImageView ivPicture, @NonNull ImageView ivSearch, @NonNull ImageView ivShowMode,
      @NonNull ImageView ivToday, @NonNull ImageView ivWidget, @NonNull ImageView ivYear,
      @NonNull LinearLayout llHeader, @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.frameLayout = frameLayout;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivNext = ivNext;
    this.ivPicture = ivPicture;
    this.ivSearch = ivSearch;
    this.ivShowMode = ivShowMode;
    this.ivToday = ivToday;
    this.ivWidget = ivWidget;
    this.ivYear = ivYear;
    this.llHeader = llHeader;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes go unused until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the explicit addView
    // below, so with attachToParent false the root stays detached.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id first, so breaking out of the labelled block carries the failing id to
      // the throw below.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      FloatingActionButton ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShowMode;
      ImageView ivShowMode = ViewBindings.findChildViewById(rootView, id);
      if (ivShowMode == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ivWidget;
      ImageView ivWidget = ViewBindings.findChildViewById(rootView, id);
      if (ivWidget == null) {
        break missingId;
      }

      id = R.id.ivYear;
      ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
      if (ivYear == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have succeeded.
      return new ActivityHomeBinding((LinearLayout) rootView, bottomNavigation, frameLayout,
          ivAdd, ivBack, ivNext, ivPicture, ivSearch, ivShowMode, ivToday, ivWidget, ivYear,
          llHeader, tvTitle, viewBottom);
    }
    // For example, a layout without viewBottom passes the first thirteen checks and breaks at the
    // last one. The message then ends with R.id.viewBottom's resource name in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
