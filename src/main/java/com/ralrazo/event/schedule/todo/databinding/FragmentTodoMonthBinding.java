/*
 * Inflates the fragment_todo_month layout and exposes its ConstraintLayout root and seven
 * descendant views as final fields. The views are a circular progress bar, a LinearLayout, two
 * RecyclerViews and three TextViews. Control runs from either inflate overload into bind, which
 * finds each view by id and only then calls the private constructor. Any missing id stops the
 * process with an exception naming that id, so no binding ever exists with an absent view.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentTodoMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cpbTotal;

  @NonNull
  public final LinearLayout llStatistic;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final RecyclerView rvTodoMonth;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final TextView tvTotalTask;

  /**
   * Only bind calls this, and only once every lookup has returned a non-null view.
   */
  private FragmentTodoMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cpbTotal, @NonNull LinearLayout llStatistic,
      @NonNull RecyclerView rvMonth, @NonNull RecyclerView rvTodoMonth,
      @NonNull TextView tvOverview, @NonNull TextView tvTotalPercent,
      @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.cpbTotal = cpbTotal;
    this.llStatistic = llStatistic;
    this.rvMonth = rvMonth;
    this.rvTodoMonth = rvTodoMonth;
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
  public static FragmentTodoMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind instead of the
    // parent. A parent is required when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todo_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoMonthBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      // Views are checked in this order: cpbTotal, llStatistic, rvMonth, rvTodoMonth, then the
      // three TextViews. If rvMonth and tvOverview are both missing, the exception reports
      // rvMonth.
      id = R.id.cpbTotal;
      CircularProgressBar cpbTotal = ViewBindings.findChildViewById(rootView, id);
      if (cpbTotal == null) {
        break missingId;
      }

      id = R.id.llStatistic;
      LinearLayout llStatistic = ViewBindings.findChildViewById(rootView, id);
      if (llStatistic == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.rvTodoMonth;
      RecyclerView rvTodoMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoMonth == null) {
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

      // The root is cast to ConstraintLayout; a layout with a different root type fails with
      // ClassCastException.
      return new FragmentTodoMonthBinding((ConstraintLayout) rootView, cpbTotal, llStatistic,
          rvMonth, rvTodoMonth, tvOverview, tvTotalPercent, tvTotalTask);
    }
    // Builds the message from the name of the id that failed last, so the report points at the
    // first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
