/*
 * Gives typed, final references to the views of the activity_statistic_todo layout: two charts, a
 * list, three status items, two chart labels, and the header, arrow and text views around them.
 * inflate creates the layout and passes its root to bind. bind resolves each child by ID, wraps
 * the included layouts in their own binding objects, and builds the instance through the private
 * constructor. If any required ID is absent, bind throws before an instance exists, so every field
 * of a returned object is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityStatisticTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three status items are bound by three different binding classes, so their fields expose
   * different sets of views and cannot be handled through one type.
   */
  @NonNull
  public final ItemStatusStatisticBinding itemStatus1;

  @NonNull
  public final ItemStatusStatistic1Binding itemStatus2;

  @NonNull
  public final ItemStatusStatistic2Binding itemStatus3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackMonth;

  @NonNull
  public final ImageView ivChartEmpty1;

  @NonNull
  public final ImageView ivChartEmpty2;

  @NonNull
  public final ImageView ivChartEmpty3;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final LineChart lineChart;

  /**
   * Declared as ConstraintLayout, and bind's lookup casts to this type, so the view with this ID
   * must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * llLabel1 and llLabel2 share LabelNoteChartBinding, so both expose the same fields over two
   * separate included views.
   */
  @NonNull
  public final LabelNoteChartBinding llLabel1;

  @NonNull
  public final LabelNoteChartBinding llLabel2;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final PieChart pieChart;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvTaskNotComplete;

  @NonNull
  public final TextView tvChartMonth;

  @NonNull
  public final TextView tvNeedMore1;

  @NonNull
  public final TextView tvNeedMore2;

  @NonNull
  public final TextView tvNeedMore3;

  @NonNull
  public final TextView tvOverview;

  @NonNull
  public final TextView tvTitleMonth;

  /**
   * Called only from bind, after every lookup has succeeded; it stores each reference unchanged.
   */
  private ActivityStatisticTodoBinding(@NonNull LinearLayout rootView,
      @NonNull ItemStatusStatisticBinding itemStatus1, @NonNull ItemStatusStatistic1Binding itemStatus2,
      @NonNull ItemStatusStatistic2Binding itemStatus3, @NonNull ImageView ivBack,
      @NonNull ImageView ivBackMonth, @NonNull ImageView ivChartEmpty1,
      @NonNull ImageView ivChartEmpty2, @NonNull ImageView ivChartEmpty3,
      @NonNull ImageView ivNextMonth, @NonNull LineChart lineChart,
      @NonNull ConstraintLayout llHeader, @NonNull LabelNoteChartBinding llLabel1,
      @NonNull LabelNoteChartBinding llLabel2, @NonNull LinearLayout llStatus,
      @NonNull PieChart pieChart, @NonNull RecyclerView rvTaskNotComplete,
      @NonNull TextView tvChartMonth, @NonNull TextView tvNeedMore1,
      @NonNull TextView tvNeedMore2, @NonNull TextView tvNeedMore3, @NonNull TextView tvOverview,
      @NonNull TextView tvTitleMonth) {
    this.rootView = rootView;
    this.itemStatus1 = itemStatus1;
    this.itemStatus2 = itemStatus2;
    this.itemStatus3 = itemStatus3;
    this.ivBack = ivBack;
    this.ivBackMonth = ivBackMonth;
    this.ivChartEmpty1 = ivChartEmpty1;
    this.ivChartEmpty2 = ivChartEmpty2;
    this.ivChartEmpty3 = ivChartEmpty3;
    this.ivNextMonth = ivNextMonth;
    this.lineChart = lineChart;
    this.llHeader = llHeader;
    this.llLabel1 = llLabel1;
    this.llLabel2 = llLabel2;
    this.llStatus = llStatus;
    this.pieChart = pieChart;
    this.rvTaskNotComplete = rvTaskNotComplete;
    this.tvChartMonth = tvChartMonth;
    this.tvNeedMore1 = tvNeedMore1;
    this.tvNeedMore2 = tvNeedMore2;
    this.tvNeedMore3 = tvNeedMore3;
    this.tvOverview = tvOverview;
    this.tvTitleMonth = tvTitleMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivityStatisticTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout's own root even when a parent is
    // given. With true, LayoutInflater would return the parent instead, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_statistic_todo, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it; with
    // false, the parent only supplies layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first missing ID, and
   * ClassCastException if a found view or the root is not of its declared type.
   */
  @NonNull
  public static ActivityStatisticTodoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds that view's ID.
    int id;
    // IDs are checked in alphabetical order of their names, so the error names the alphabetically
    // first missing view, not every missing one.
    missingId: {
      id = R.id.itemStatus1;
      // Included layouts are looked up as plain View and passed to their binding class only after
      // the null check.
      View itemStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus1 == null) {
        break missingId;
      }
      ItemStatusStatisticBinding binding_itemStatus1 = ItemStatusStatisticBinding.bind(itemStatus1);

      id = R.id.itemStatus2;
      View itemStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus2 == null) {
        break missingId;
      }
      ItemStatusStatistic1Binding binding_itemStatus2 = ItemStatusStatistic1Binding.bind(itemStatus2);

      id = R.id.itemStatus3;
      View itemStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus3 == null) {
        break missingId;
      }
      ItemStatusStatistic2Binding binding_itemStatus3 = ItemStatusStatistic2Binding.bind(itemStatus3);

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

      id = R.id.ivChartEmpty1;
      ImageView ivChartEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChartEmpty1 == null) {
        break missingId;
      }

      id = R.id.ivChartEmpty2;
      ImageView ivChartEmpty2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChartEmpty2 == null) {
        break missingId;
      }

      id = R.id.ivChartEmpty3;
      ImageView ivChartEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (ivChartEmpty3 == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // LineChart and PieChart come from the MPAndroidChart library; bind only finds them and
      // gives them no data.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLabel1;
      View llLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel1 == null) {
        break missingId;
      }
      LabelNoteChartBinding binding_llLabel1 = LabelNoteChartBinding.bind(llLabel1);

      id = R.id.llLabel2;
      View llLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (llLabel2 == null) {
        break missingId;
      }
      LabelNoteChartBinding binding_llLabel2 = LabelNoteChartBinding.bind(llLabel2);

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = ViewBindings.findChildViewById(rootView, id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.rvTaskNotComplete;
      RecyclerView rvTaskNotComplete = ViewBindings.findChildViewById(rootView, id);
      if (rvTaskNotComplete == null) {
        break missingId;
      }

      id = R.id.tvChartMonth;
      TextView tvChartMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvChartMonth == null) {
        break missingId;
      }

      id = R.id.tvNeedMore1;
      TextView tvNeedMore1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMore1 == null) {
        break missingId;
      }

      id = R.id.tvNeedMore2;
      TextView tvNeedMore2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMore2 == null) {
        break missingId;
      }

      id = R.id.tvNeedMore3;
      TextView tvNeedMore3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedMore3 == null) {
        break missingId;
      }

      id = R.id.tvOverview;
      TextView tvOverview = ViewBindings.findChildViewById(rootView, id);
      if (tvOverview == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the root cast assumes the layout's top view is a
      // LinearLayout.
      return new ActivityStatisticTodoBinding((LinearLayout) rootView, binding_itemStatus1,
          binding_itemStatus2, binding_itemStatus3, ivBack, ivBackMonth, ivChartEmpty1,
          ivChartEmpty2, ivChartEmpty3, ivNextMonth, lineChart, llHeader, binding_llLabel1,
          binding_llLabel2, llStatus, pieChart, rvTaskNotComplete, tvChartMonth, tvNeedMore1,
          tvNeedMore2, tvNeedMore3, tvOverview, tvTitleMonth);
    }
    // For example, if tvOverview is absent, id holds R.id.tvOverview at the break, and the message
    // ends with its resource name in package:id/tvOverview form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
