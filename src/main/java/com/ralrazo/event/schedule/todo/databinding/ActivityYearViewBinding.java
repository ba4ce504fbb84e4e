/*
 * Binds the activity_year_view layout: a LinearLayout root holding two image views, a
 * RelativeLayout toolbar and a ViewPager. Inflation from that resource always goes through bind,
 * which finds the four children in declaration order and throws a NullPointerException with the
 * resource name of the first missing one. The binding supplies the views only; pages and click
 * handling are set up elsewhere.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.event.schedule.todo.R;

/**
 * Each field is final and non-null once constructed, because the constructor is reachable only
 * from a fully successful bind.
 */
public final class ActivityYearViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentYear;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * A ViewPager from androidx.viewpager rather than ViewPager2, so the layout must declare that
   * same class for the lookup to return it.
   */
  @NonNull
  public final ViewPager yearviewpager;

  private ActivityYearViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCurrentYear, @NonNull RelativeLayout toolbar,
      @NonNull ViewPager yearviewpager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCurrentYear = ivCurrentYear;
    this.toolbar = toolbar;
    this.yearviewpager = yearviewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent shapes the root's layout parameters even though the inflater never
    // attaches; a true flag then adds the root to a parent that must be non-null.
    View root = inflater.inflate(R.layout.activity_year_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout and which contains all four ids below that
   * root.
   */
  @NonNull
  public static ActivityYearViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentYear;
      ImageView ivCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentYear == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup, so the ViewPager is reported only when the three views before it were all
      // found.
      id = R.id.yearviewpager;
      ViewPager yearviewpager = ViewBindings.findChildViewById(rootView, id);
      if (yearviewpager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two ImageViews share a type, so
      // their order matters and is not checked by the compiler.
      return new ActivityYearViewBinding((LinearLayout) rootView, ivBack, ivCurrentYear, toolbar,
          yearviewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
