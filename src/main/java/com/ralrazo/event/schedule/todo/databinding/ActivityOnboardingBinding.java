/*
 * Wraps a layout whose only view of interest is its top-level ViewPager2. bind needs no lookup and
 * returns a binding whose root and vpOnBoarding field are the same object.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 vpOnBoarding;

  private ActivityOnboardingBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 vpOnBoarding) {
    this.rootView = rootView;
    this.vpOnBoarding = vpOnBoarding;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Checked explicitly because no lookup would otherwise fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the pager, so the cast throws ClassCastException if the layout's top
    // element is of another type.
    ViewPager2 vpOnBoarding = (ViewPager2) rootView;

    return new ActivityOnboardingBinding((ViewPager2) rootView, vpOnBoarding);
  }
}
