/*
 * Binds the calendar_day_challenge layout, whose CardView root holds a LinearLayout and three text
 * views. Inflation from that resource always ends in bind, which takes the root itself as clDay
 * and looks up the other four views by id in order. The first id it cannot find is turned into a
 * NullPointerException with that resource's name.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class CalendarDayChallengeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same CardView object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final CardView clDay;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayOfWeek;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private so that instances come only from bind; clDay and rootView are passed the same object.
   */
  private CalendarDayChallengeBinding(@NonNull CardView rootView, @NonNull CardView clDay,
      @NonNull LinearLayout llDay, @NonNull TextView tvDay, @NonNull TextView tvDayOfWeek,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.clDay = clDay;
    this.llDay = llDay;
    this.tvDay = tvDay;
    this.tvDayOfWeek = tvDayOfWeek;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarDayChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarDayChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false; when attachToParent is true, the root is added to parent by hand, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.calendar_day_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root has to be a CardView, because it is cast for both clDay and rootView.
   */
  @NonNull
  public static CalendarDayChallengeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is taken directly instead of looked up, because ViewBindings.findChildViewById
      // skips the root; a non-CardView root fails here with a ClassCastException before any id is
      // checked.
      CardView clDay = (CardView) rootView;

      id = R.id.llDay;
      LinearLayout llDay = ViewBindings.findChildViewById(rootView, id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek;
      TextView tvDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Every lookup has returned non-null by this point, so all fields of the binding are filled.
      return new CalendarDayChallengeBinding((CardView) rootView, clDay, llDay, tvDay, tvDayOfWeek,
          tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
