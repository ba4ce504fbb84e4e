/*
 * Binds the day_event_marker layout to typed fields, one for each required child plus the root.
 * The inflate overloads create the view tree and then defer to bind. bind checks the children in a
 * fixed order and either builds the binding or throws, naming the first missing ID. Instances are
 * immutable holders of view references and keep no other state.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class DayEventMarkerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Refers to the root ConstraintLayout itself, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout weekEventHolder;

  private DayEventMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewTop,
      @NonNull ConstraintLayout weekEventHolder) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
    this.weekEventHolder = weekEventHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DayEventMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout params from the layout file are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DayEventMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params even when it is not attached, but with
    // attachToParent true a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.day_event_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DayEventMarkerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvTime;
      // Lookups run tvTime, tvTitle, viewTop, so when several are missing only the first in this
      // order appears in the exception.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Typed as plain View, so a child of any view class with this ID is accepted.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // before a wrong root type would surface as a ClassCastException.
      ConstraintLayout weekEventHolder = (ConstraintLayout) rootView;

      return new DayEventMarkerBinding((ConstraintLayout) rootView, tvTime, tvTitle, viewTop,
          weekEventHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the failed ID, for example package:id/tvTitle
    // when only tvTitle is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
