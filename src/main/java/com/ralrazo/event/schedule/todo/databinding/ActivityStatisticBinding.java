/*
 * Holds typed references to the views of the activity_statistic layout, so callers reach them as
 * fields instead of looking each up by ID. Either inflate method inflates the layout and hands its
 * root to bind. bind finds every required child by ID, wraps the five mood items and the calendar
 * title in their own binding objects, and builds the instance through the private constructor.
 * bind throws at the first ID it cannot find, so an instance exists only when all views were
 * found, and its final fields never change afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.github.mikephil.charting.charts.PieChart;
import com.kizitonwose.calendarview.CalendarView;

public final class ActivityStatisticBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final PieChart chartMood;

  /**
   * Not a view but a binding over the included layout found under this ID, whose own child views
   * are reached through its fields; itemMood2 to itemMood5 work the same way.
   */
  @NonNull
  public final ItemMoodStatisticBinding itemMood1;

  @NonNull
  public final ItemMoodStatisticBinding itemMood2;

  @NonNull
  public final ItemMoodStatisticBinding itemMood3;

  @NonNull
  public final ItemMoodStatisticBinding itemMood4;

  @NonNull
  public final ItemMoodStatisticBinding itemMood5;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackMonth;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivMoodEmpty;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivRawIcon;

  /**
   * Binding over the included layout under this ID, built by CalendarDayStatisticBinding.bind
   * while this class's bind runs.
   */
  @NonNull
  public final CalendarDayStatisticBinding layoutCalendarTitle;

  @NonNull
  public final ConstraintLayout llCalendar;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMood;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvCountMood;

  @NonNull
  public final TextView tvNameChallenge;

  @NonNull
  public final TextView tvNeedMore;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMonth;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewColor;

  /**
   * Private, so an instance can only come from bind, which checks first that every argument was
   * found; the constructor just stores the references.
   */
  private ActivityStatisticBinding(@NonNull LinearLayout rootView, @NonNull CalendarView calendarView,
      @NonNull PieChart chartMood, @NonNull ItemMoodStatisticBinding itemMood1,
      @NonNull ItemMoodStatisticBinding itemMood2, @NonNull ItemMoodStatisticBinding itemMood3,
      @NonNull ItemMoodStatisticBinding itemMood4, @NonNull ItemMoodStatisticBinding itemMood5,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackMonth, @NonNull ImageView ivDelete,
      @NonNull ImageView ivEdit, @NonNull ImageView ivMoodEmpty, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivRawIcon, @NonNull CalendarDayStatisticBinding layoutCalendarTitle,
      @NonNull ConstraintLayout llCalendar, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMood, @NonNull LinearLayout llTask, @NonNull TextView tvCountMood,
      @NonNull TextView tvNameChallenge, @NonNull TextView tvNeedMore, @NonNull TextView tvRepeat,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleMonth, @NonNull View viewColor) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.chartMood = chartMood;
    this.itemMood1 = itemMood1;
    this.itemMood2 = itemMood2;
    this.itemMood3 = itemMood3;
    this.itemMood4 = itemMood4;
    this.itemMood5 = itemMood5;
    this.ivBack = ivBack;
    this.ivBackMonth = ivBackMonth;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivMoodEmpty = ivMoodEmpty;
    this.ivNextMonth = ivNextMonth;
    this.ivRawIcon = ivRawIcon;
    this.layoutCalendarTitle = layoutCalendarTitle;
    this.llCalendar = llCalendar;
    this.llHeader = llHeader;
    this.llMood = llMood;
    this.llTask = llTask;
    this.tvCountMood = tvCountMood;
    this.tvNameChallenge = tvNameChallenge;
    this.tvNeedMore = tvNeedMore;
    this.tvRepeat = tvRepeat;
    this.tvTitle = tvTitle;
    this.tvTitleMonth = tvTitleMonth;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * not attached.
   */
  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because LayoutInflater would otherwise return the
    // parent instead of the inflated view, and bind needs the layout's own root. The parent is
    // still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_statistic, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent,
    // since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child of rootView by ID and throws NullPointerException naming the first
   * one missing. rootView must be the layout's LinearLayout root, or the cast in the final return
   * throws ClassCastException.
   */
  @NonNull
  public static ActivityStatisticBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    // Lookups run in alphabetical order of ID name, so when several views are missing, only the
    // first in that order is reported.
    missingId: {
      id = R.id.calendarView;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID. The result type comes from the assignment, so a view of another class carrying
      // this ID fails with ClassCastException.
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.chartMood;
      PieChart chartMood = ViewBindings.findChildViewById(rootView, id);
      if (chartMood == null) {
        break missingId;
      }

      id = R.id.itemMood1;
      // Looked up as a plain View because it is the root of an included layout; it reaches
      // ItemMoodStatisticBinding.bind only after the null check, so that call never gets null.
      View itemMood1 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood1 == null) {
        break missingId;
      }
      ItemMoodStatisticBinding binding_itemMood1 = ItemMoodStatisticBinding.bind(itemMood1);

      id = R.id.itemMood2;
      View itemMood2 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood2 == null) {
        break missingId;
      }
      ItemMoodStatisticBinding binding_itemMood2 = ItemMoodStatisticBinding.bind(itemMood2);

      id = R.id.itemMood3;
      View itemMood3 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood3 == null) {
        break missingId;
      }
      ItemMoodStatisticBinding binding_itemMood3 = ItemMoodStatisticBinding.bind(itemMood3);

      id = R.id.itemMood4;
      View itemMood4 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood4 == null) {
        break missingId;
      }
      ItemMoodStatisticBinding binding_itemMood4 = ItemMoodStatisticBinding.bind(itemMood4);

      id = R.id.itemMood5;
      View itemMood5 = ViewBindings.findChildViewById(rootView, id);
      if (itemMood5 == null) {
        break missingId;
      }
      ItemMoodStatisticBinding binding_itemMood5 = ItemMoodStatisticBinding.bind(itemMood5);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackMonth;
      ImageView ivBackMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivBackMonth == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivMoodEmpty;
      ImageView ivMoodEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivMoodEmpty == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivRawIcon;
      ImageView ivRawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRawIcon == null) {
        break missingId;
      }

      id = R.id.layoutCalendarTitle;
      View layoutCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarTitle == null) {
        break missingId;
      }
      CalendarDayStatisticBinding binding_layoutCalendarTitle = CalendarDayStatisticBinding.bind(layoutCalendarTitle);

      id = R.id.llCalendar;
      ConstraintLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMood;
      LinearLayout llMood = ViewBindings.findChildViewById(rootView, id);
      if (llMood == null) {
        break missingId;
      }

      id = R.id.llTask;
      LinearLayout llTask = ViewBindings.findChildViewById(rootView, id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.tvCountMood;
      TextView tvCountMood = ViewBindings.findChildViewById(rootView, id);
      if (tvCountMood == null) {
        break missingId;
      }

      id = R.id.tvNameChallenge;
      TextView tvNameChallenge = ViewBindings.findChildViewById(rootView, id);
      if (tvNameChallenge == null) {
        break missingId;
      }

      id = R.id.tvNeedMore;
      TextView tvNeedMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMore == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes rootView is a LinearLayout.
      return new ActivityStatisticBinding((LinearLayout) rootView, calendarView, chartMood,
          binding_itemMood1, binding_itemMood2, binding_itemMood3, binding_itemMood4,
          binding_itemMood5, ivBack, ivBackMonth, ivDelete, ivEdit, ivMoodEmpty, ivNextMonth,
          ivRawIcon, binding_layoutCalendarTitle, llCalendar, llHeader, llMood, llTask, tvCountMood,
          tvNameChallenge, tvNeedMore, tvRepeat, tvTitle, tvTitleMonth, viewColor);
    }
    // id still holds the value set just before the failed lookup. For example, if tvTitle is
    // absent, getResourceName turns R.id.tvTitle into package:id/tvTitle form, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks one of these views is caught when binding, before any
    // field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
