/*
 * Inflates the fragment_todo_daily layout and exposes its ConstraintLayout root plus seven
 * descendant views as final public fields. The views are a calendar view, a circular progress bar,
 * a RecyclerView and four TextViews. inflate creates the view tree and passes it to bind. bind
 * resolves each id in turn and builds the binding only when every view is present. The fields are
 * assigned once in the constructor and never change, so a binding stays tied to the one view tree
 * it was created from.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.kizitonwose.calendarview.CalendarView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentTodoDailyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CircularProgressBar cpbTotal;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final TextView tvTotalTask;

  /**
   * Reached only through bind, after all seven lookups have succeeded.
   */
  private FragmentTodoDailyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CircularProgressBar cpbTotal,
      @NonNull RecyclerView rvTodo, @NonNull TextView tvDate, @NonNull TextView tvOverview,
      @NonNull TextView tvTotalPercent, @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cpbTotal = cpbTotal;
    this.rvTodo = rvTodo;
    this.tvDate = tvDate;
    this.tvOverview = tvOverview;
    this.tvTotalPercent = tvTotalPercent;
    this.tvTotalTask = tvTotalTask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating against a null parent without attaching, so the root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which is
    // what bind must receive. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_todo_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoDailyBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      // The lookup order here decides which id is reported. With calendarView and tvTotalTask both
      // absent, the exception names calendarView.
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.cpbTotal;
      CircularProgressBar cpbTotal = ViewBindings.findChildViewById(rootView, id);
      if (cpbTotal == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvTotalPercent;
      TextView tvTotalPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPercent == null) {
        break missingId;
      }

      id = R.id.tvTotalTask;
      TextView tvTotalTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTask == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentTodoDailyBinding((ConstraintLayout) rootView, calendarView, cpbTotal,
          rvTodo, tvDate, tvOverview, tvTotalPercent, tvTotalTask);
    }
    // id still holds the value of the lookup that failed, so the message names that exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
