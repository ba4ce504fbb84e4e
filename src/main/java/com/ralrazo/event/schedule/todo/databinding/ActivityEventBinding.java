/*
 * Binds R.layout.activity_event, whose root is a ConstraintLayout, to typed fields. inflate loads
 * the layout and calls bind, which finds each required view by id in a fixed order and passes them
 * to the private constructor. A missing id ends bind with a NullPointerException that names it, so
 * a returned binding always has every field set. Besides platform and AndroidX views it holds a
 * calendar widget and a banner view from external libraries, and both must also be present in the
 * layout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.kizitonwose.calendarview.CalendarView;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as PhShimmerBannerAdView, so the view with this id must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final Group grEmptyEvent;

  /**
   * A Guideline only positions other views, yet it is found like any other view. bind still
   * requires it, so removing it from the layout breaks binding even if nothing uses this field.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEmptyEvent;

  @NonNull
  public final LinearLayout llAddEvent;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final NestedScrollView svEvent;

  @NonNull
  public final TextView tvAddEvent;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvTitle;

  private ActivityEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull CalendarView calendarView,
      @NonNull Group grEmptyEvent, @NonNull Guideline guideline, @NonNull ImageView ivBack,
      @NonNull ImageView ivEmptyEvent, @NonNull LinearLayout llAddEvent,
      @NonNull RecyclerView rvEvent, @NonNull NestedScrollView svEvent,
      @NonNull TextView tvAddEvent, @NonNull TextView tvCalendar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.calendarView = calendarView;
    this.grEmptyEvent = grEmptyEvent;
    this.guideline = guideline;
    this.ivBack = ivBack;
    this.ivEmptyEvent = ivEmptyEvent;
    this.llAddEvent = llAddEvent;
    this.rvEvent = rvEvent;
    this.svEvent = svEvent;
    this.tvAddEvent = tvAddEvent;
    this.tvCalendar = tvCalendar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null if attachToParent is true. The inflater is always called with attach
   * false and the root is added by hand before bind, so a bind failure leaves it already attached.
   */
  @NonNull
  public static ActivityEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a break, id holds the id of the first view that was not found, in the order below.
    // Success returns from inside the block.
    missingId: {
      id = R.id.banner;
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.grEmptyEvent;
      Group grEmptyEvent = ViewBindings.findChildViewById(rootView, id);
      if (grEmptyEvent == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEmptyEvent;
      ImageView ivEmptyEvent = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyEvent == null) {
        break missingId;
      }

      id = R.id.llAddEvent;
      LinearLayout llAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (llAddEvent == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.svEvent;
      NestedScrollView svEvent = ViewBindings.findChildViewById(rootView, id);
      if (svEvent == null) {
        break missingId;
      }

      id = R.id.tvAddEvent;
      TextView tvAddEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEvent == null) {
        break missingId;
      }

      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all lookups succeed. The cast requires the bound root to be a
      // ConstraintLayout, or it throws ClassCastException.
      return new ActivityEventBinding((ConstraintLayout) rootView, banner, calendarView,
          grEmptyEvent, guideline, ivBack, ivEmptyEvent, llAddEvent, rvEvent, svEvent, tvAddEvent,
          tvCalendar, tvTitle);
    }
    // Example: if the layout lacked tvCalendar, every earlier lookup would pass and id would be
    // R.id.tvCalendar. The message would then end with a resource name ending in id/tvCalendar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
