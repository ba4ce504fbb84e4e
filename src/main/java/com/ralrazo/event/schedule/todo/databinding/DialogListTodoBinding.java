/*
 * Holds typed references to the views of the to-do list dialog layout under a root LinearLayout: a
 * calendar, a circular progress bar, a recycler view, two inner LinearLayouts, an image and five
 * text views. inflate builds the tree from the layout resource and hands it to bind, and bind also
 * takes a tree built elsewhere. bind looks up all eleven children one after another and constructs
 * the binding only when every lookup succeeds. As a result, each public field of a returned
 * binding is non-null and fixed for the life of the object.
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

import com.ralrazo.event.schedule.todo.R;
import com.kizitonwose.calendarview.CalendarView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class DialogListTodoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the LinearLayout type so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the imported calendar library, and the lookup below assigns to it, so the
   * view with this id must be that class or a subclass or a ClassCastException follows.
   */
  @NonNull
  public final CalendarView calendarView;

  /**
   * Likewise typed by the imported progress bar library, with the same cast requirement as
   * calendarView.
   */
  @NonNull
  public final CircularProgressBar cpbTotal;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llStatistic;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPercent;

  @NonNull
  public final TextView tvTotalTask;

  private DialogListTodoBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CircularProgressBar cpbTotal,
      @NonNull ImageView ivBack, @NonNull LinearLayout llHeader, @NonNull LinearLayout llStatistic,
      @NonNull RecyclerView rvTodo, @NonNull TextView tvDate, @NonNull TextView tvOverview,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalPercent, @NonNull TextView tvTotalTask) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.cpbTotal = cpbTotal;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llStatistic = llStatistic;
    this.rvTodo = rvTodo;
    this.tvDate = tvDate;
    this.tvOverview = tvOverview;
    this.tvTitle = tvTitle;
    this.tvTotalPercent = tvTotalPercent;
    this.tvTotalTask = tvTotalTask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters from the XML are not applied, since the
    // inflater has no container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the inflated root and not the
    // parent; attaching, when asked for, is done by addView below.
    View root = inflater.inflate(R.layout.dialog_list_todo, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are missing, the first one in this
    // sequence is the one reported.
    missingId: {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llStatistic;
      LinearLayout llStatistic = ViewBindings.findChildViewById(rootView, id);
      if (llStatistic == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogListTodoBinding((LinearLayout) rootView, calendarView, cpbTotal, ivBack,
          llHeader, llStatistic, rvTodo, tvDate, tvOverview, tvTitle, tvTotalPercent, tvTotalTask);
    }
    // getResourceName converts the numeric id into its package:type/entry form for the message,
    // e.g. naming rvTodo rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
