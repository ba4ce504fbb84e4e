/*
 * Gives typed access to the item_onboarding layout under a RelativeLayout root: a background
 * image, a LinearLayout held as ivNext, a skip text, and title and subtitle texts. Both inflate
 * overloads pass the inflated tree to bind. bind checks the five children in order and builds the
 * holder only when all are present. Otherwise it throws a NullPointerException that names the
 * first ID it failed to find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemOnboardingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgOnBoarding;

  /**
   * The field is typed LinearLayout, so code that treats it as an ImageView would need this type
   * changed here and in bind.
   */
  @NonNull
  public final LinearLayout ivNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemOnboardingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgOnBoarding,
      @NonNull LinearLayout ivNext, @NonNull TextView tvSkip, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bgOnBoarding = bgOnBoarding;
    this.ivNext = ivNext;
    this.tvSkip = tvSkip;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. addView below runs on it when attachToParent is
    // true, which makes a non-null parent a precondition.
    View root = inflater.inflate(R.layout.item_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go bgOnBoarding, ivNext, tvSkip, tvSubTitle, tvTitle. If, for example, tvSkip and
      // tvTitle are both missing, the block breaks at tvSkip and that is the ID reported.
      id = R.id.bgOnBoarding;
      ImageView bgOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (bgOnBoarding == null) {
        break missingId;
      }

      id = R.id.ivNext;
      LinearLayout ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast, and a root other than a RelativeLayout throws a ClassCastException
      // here.
      return new ItemOnboardingBinding((RelativeLayout) rootView, bgOnBoarding, ivNext, tvSkip,
          tvSubTitle, tvTitle);
    }
    // id holds the ID of the failed lookup, because it is reassigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
