/*
 * Wraps an inflated fragment_year layout so callers reach its toolbar, year label and YearView
 * through typed final fields. Both inflate overloads end in bind, and bind can also take a root
 * inflated elsewhere. bind checks that all three children exist before it builds the object. The
 * instance holds no other state, and every field is fixed at construction.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.yearview.YearView;

public final class FragmentYearBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final YearView yearView;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentYearBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtYear, @NonNull YearView yearView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.txtYear = txtYear;
    this.yearView = yearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for parent's type
    // without adding the view. The addView below attaches it only when asked. attachToParent true
    // with a null parent fails at that addView.
    View root = inflater.inflate(R.layout.fragment_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYearBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.yearView;
      YearView yearView = ViewBindings.findChildViewById(rootView, id);
      if (yearView == null) {
        break missingId;
      }

      return new FragmentYearBinding((ConstraintLayout) rootView, toolbar, txtYear, yearView);
    }
    // Reached only after a break, so id holds the first id whose lookup returned null.
    // getResourceName turns that int into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
