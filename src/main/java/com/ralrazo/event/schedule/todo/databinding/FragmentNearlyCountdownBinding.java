/*
 * Wraps the fragment_nearly_countdown layout in an object with typed fields for a container and
 * four text views. inflate builds the view tree from the layout resource and hands the root to
 * bind. bind finds each view by id in a fixed order. The first view it cannot find ends the search
 * with a NullPointerException naming that id, so a returned binding has all five fields set. The
 * root is cast to LinearLayout.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentNearlyCountdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvNumCountDown;

  @NonNull
  public final TextView tvTitleEvent;

  private FragmentNearlyCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llView, @NonNull TextView tvDate, @NonNull TextView tvDayLeft,
      @NonNull TextView tvNumCountDown, @NonNull TextView tvTitleEvent) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvDayLeft = tvDayLeft;
    this.tvNumCountDown = tvNumCountDown;
    this.tvTitleEvent = tvTitleEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearlyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearlyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater, so the returned view is the layout's own root,
    // which bind needs. A given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_nearly_countdown, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearlyCountdownBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvNumCountDown;
      TextView tvNumCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      // Reached only after every lookup has found its view. A root of another type makes this cast
      // throw ClassCastException.
      return new FragmentNearlyCountdownBinding((LinearLayout) rootView, llView, tvDate, tvDayLeft,
          tvNumCountDown, tvTitleEvent);
    }
    // id is left at the failed lookup. For example, if tvDayLeft is absent, llView and tvDate pass
    // and id is R.id.tvDayLeft, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
