/*
 * Finds and holds the five named child views of fragment_challenge, among them a CalendarView and
 * a RecyclerView, behind one object rooted at a LinearLayout. Both inflate overloads end in bind.
 * bind checks each id in turn and throws naming the first absent one, so callers get all
 * references or an exception.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kizitonwose.calendarview.CalendarView;
import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of fragment_challenge: the date title, add button, day strip, target hint
 * and challenge list.
 */
public final class FragmentChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final RecyclerView rvChallenge;

  @NonNull
  public final TextView tvSetTarget;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all five views have passed their null checks.
   */
  private FragmentChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull ImageView ivAdd,
      @NonNull RecyclerView rvChallenge, @NonNull TextView tvSetTarget, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.ivAdd = ivAdd;
    this.rvChallenge = rvChallenge;
    this.tvSetTarget = tvSetTarget;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into LayoutParams; the code
    // that later adds the root must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the parent
    // only shapes the root's LayoutParams before the addView below.
    View root = inflater.inflate(R.layout.fragment_challenge, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Unlike the dialog bindings, this method does not cast the root until the return, so a
    // missing view is reported before a root of the wrong type is detected.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.rvChallenge;
      RecyclerView rvChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenge == null) {
        break missingId;
      }

      id = R.id.tvSetTarget;
      TextView tvSetTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTarget == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout happens here, so a root of another type throws ClassCastException
      // only after every lookup has succeeded.
      return new FragmentChallengeBinding((LinearLayout) rootView, calendarView, ivAdd, rvChallenge,
          tvSetTarget, tvTitle);
    }
    // For example, a missing rvChallenge gives a message ending in ":id/rvChallenge", the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
