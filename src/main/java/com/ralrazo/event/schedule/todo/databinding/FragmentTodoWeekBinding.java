/*
 * Inflates the fragment_todo_week layout and gives typed access to its ConstraintLayout root and
 * six descendant views. The views are a circular progress bar, two RecyclerViews and three
 * TextViews. inflate produces the view tree and bind resolves every id before the private
 * constructor stores them in final fields. A layout that lacks any of these ids cannot produce a
 * binding; bind throws instead.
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
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentTodoWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar cpbTotal;

  @NonNull
  public final RecyclerView rvTodoWeek;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final TextView tvTotalTask;

  /**
   * Private constructor: the only path in is bind, which guarantees non-null arguments.
   */
  private FragmentTodoWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar cpbTotal, @NonNull RecyclerView rvTodoWeek,
      @NonNull RecyclerView rvWeek, @NonNull TextView tvOverview, @NonNull TextView tvTotalPercent,
      @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.cpbTotal = cpbTotal;
    this.rvTodoWeek = rvTodoWeek;
    this.rvWeek = rvWeek;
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
  public static FragmentTodoWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always receives the layout's own root. Manual attaching
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_todo_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoWeekBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      // cpbTotal is tried first. If it and rvWeek were both missing, cpbTotal is the id reported.
      id = R.id.cpbTotal;
      CircularProgressBar cpbTotal = ViewBindings.findChildViewById(rootView, id);
      if (cpbTotal == null) {
        break missingId;
      }

      id = R.id.rvTodoWeek;
      RecyclerView rvTodoWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvTodoWeek == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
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

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentTodoWeekBinding((ConstraintLayout) rootView, cpbTotal, rvTodoWeek, rvWeek,
          tvOverview, tvTotalPercent, tvTotalTask);
    }
    // id is left at the failing lookup's value, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
