/*
 * Binds R.layout.fragment_list_in_day, the widest binding here. inflate delegates to bind, which
 * resolves sixteen required children in a fixed order and hands them, plus the ConstraintLayout
 * root, to the private constructor. One child, layoutPlan, is wrapped in a nested
 * WidgetDoUHavePlanBinding rather than kept as a plain view. The first ID that cannot be found
 * ends binding with a NullPointerException naming it, so a returned instance never has a null
 * field.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentListInDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Typed as LinearLayout, so the view with ID clTotalEvent must be a LinearLayout; otherwise bind
   * fails with ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout clTotalEvent;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCalendar;

  /**
   * Stores the nested binding produced by WidgetDoUHavePlanBinding.bind, not the included view
   * itself.
   */
  @NonNull
  public final WidgetDoUHavePlanBinding layoutPlan;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llEventTitle;

  @NonNull
  public final LinearLayout llMemoTitle;

  @NonNull
  public final LinearLayout llTodoTitle;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final RecyclerView rvEventInDay;

  @NonNull
  public final RecyclerView rvMemo;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvViewAllEvent;

  /**
   * Private: the only caller is bind, after it has null-checked every argument.
   */
  private FragmentListInDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout clTotalEvent,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCalendar,
      @NonNull WidgetDoUHavePlanBinding layoutPlan, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llEventTitle, @NonNull LinearLayout llMemoTitle,
      @NonNull LinearLayout llTodoTitle, @NonNull ProgressBar pbCreate,
      @NonNull RecyclerView rvEventInDay, @NonNull RecyclerView rvMemo,
      @NonNull RecyclerView rvTodo, @NonNull TextView tvEventTitle,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvViewAllEvent) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.clTotalEvent = clTotalEvent;
    this.ivArrow = ivArrow;
    this.ivCalendar = ivCalendar;
    this.layoutPlan = layoutPlan;
    this.llAdd = llAdd;
    this.llEventTitle = llEventTitle;
    this.llMemoTitle = llMemoTitle;
    this.llTodoTitle = llTodoTitle;
    this.pbCreate = pbCreate;
    this.rvEventInDay = rvEventInDay;
    this.rvMemo = rvMemo;
    this.rvTodo = rvTodo;
    this.tvEventTitle = tvEventTitle;
    this.tvSelectedDate = tvSelectedDate;
    this.tvViewAllEvent = tvViewAllEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind must receive;
    // passing true would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_list_in_day, parent, false);
    // Requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListInDayBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup. It must be set before each lookup so the error message after the
    // block names the right view.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing ID is
    // reported even when several are absent.
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clTotalEvent;
      LinearLayout clTotalEvent = ViewBindings.findChildViewById(rootView, id);
      if (clTotalEvent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.layoutPlan;
      // The included layout is fetched as a plain View because its type matters only to the nested
      // binding built next.
      View layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }
      // Built immediately, before the later lookups, so a failure further down discards this
      // nested binding along with everything else.
      WidgetDoUHavePlanBinding binding_layoutPlan = WidgetDoUHavePlanBinding.bind(layoutPlan);

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llEventTitle;
      LinearLayout llEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (llEventTitle == null) {
        break missingId;
      }

      id = R.id.llMemoTitle;
      LinearLayout llMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemoTitle == null) {
        break missingId;
      }

      id = R.id.llTodoTitle;
      LinearLayout llTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTodoTitle == null) {
        break missingId;
      }

      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      id = R.id.rvEventInDay;
      RecyclerView rvEventInDay = ViewBindings.findChildViewById(rootView, id);
      if (rvEventInDay == null) {
        break missingId;
      }

      id = R.id.rvMemo;
      RecyclerView rvMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvMemo == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      id = R.id.tvSelectedDate;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.id.tvViewAllEvent;
      TextView tvViewAllEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllEvent == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a ConstraintLayout for
      // this cast to pass.
      return new FragmentListInDayBinding((ConstraintLayout) rootView, calendarView, clTotalEvent,
          ivArrow, ivCalendar, binding_layoutPlan, llAdd, llEventTitle, llMemoTitle, llTodoTitle,
          pbCreate, rvEventInDay, rvMemo, rvTodo, tvEventTitle, tvSelectedDate, tvViewAllEvent);
    }
    // For example, if tvSelectedDate and tvViewAllEvent are both absent, the break happens at
    // tvSelectedDate, so only its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
