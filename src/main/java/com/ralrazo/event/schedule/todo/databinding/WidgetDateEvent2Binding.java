/*
 * Binds the widget_date_event_2 layout to typed final fields. The layout carries the same date,
 * weekday, count, empty-data text and three time/title rows as the event-1 variant, plus two
 * LinearLayout containers named layoutData and llAdd. inflate builds the view tree and passes the
 * root to bind. bind resolves thirteen children in a fixed order, uses the cast root as the
 * holder, and either returns a complete binding or throws, naming the first id it could not find.
 * Every field is final, so the binding never points at a different view after construction.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class WidgetDateEvent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view with this id must really be one. A different View subclass
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * The numeric suffix links each time label to the title with the same number, forming three
   * fixed rows.
   */
  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView widgetDate;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than
   * searching for it.
   */
  @NonNull
  public final LinearLayout widgetDateEvent2Holder;

  @NonNull
  public final TextView widgetDayOfWeekLabel;

  private WidgetDateEvent2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout llAdd, @NonNull TextView tvCount,
      @NonNull TextView tvEmptyData, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView widgetDate,
      @NonNull LinearLayout widgetDateEvent2Holder, @NonNull TextView widgetDayOfWeekLabel) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.llAdd = llAdd;
    this.tvCount = tvCount;
    this.tvEmptyData = tvEmptyData;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.widgetDate = widgetDate;
    this.widgetDateEvent2Holder = widgetDateEvent2Holder;
    this.widgetDayOfWeekLabel = widgetDayOfWeekLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateEvent2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateEvent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout params come from parent while the add stays
    // explicit. parent must be non-null whenever attachToParent is true, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.widget_date_event_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateEvent2Binding bind(@NonNull View rootView) {
    // Id of the first required child view that could not be found
    int missingId;

    missingId_label: {
      // findChildViewById infers its return type from the target variable, so this assignment also
      // checks that layoutData is a LinearLayout. A missing id sets missingId and breaks; a wrong
      // type throws ClassCastException instead.
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, R.id.layoutData);
      if (layoutData == null) {
        missingId = R.id.layoutData;
        break missingId_label;
      }

      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, R.id.llAdd);
      if (llAdd == null) {
        missingId = R.id.llAdd;
        break missingId_label;
      }

      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        missingId = R.id.tvCount;
        break missingId_label;
      }

      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, R.id.tvEmptyData);
      if (tvEmptyData == null) {
        missingId = R.id.tvEmptyData;
        break missingId_label;
      }

      // For example, if tvTime1 is absent while layoutData through tvEmptyData are present,
      // missingId becomes R.id.tvTime1 and no later id is searched.
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, R.id.tvTime1);
      if (tvTime1 == null) {
        missingId = R.id.tvTime1;
        break missingId_label;
      }

      TextView tvTime2 = ViewBindings.findChildViewById(rootView, R.id.tvTime2);
      if (tvTime2 == null) {
        missingId = R.id.tvTime2;
        break missingId_label;
      }

      TextView tvTime3 = ViewBindings.findChildViewById(rootView, R.id.tvTime3);
      if (tvTime3 == null) {
        missingId = R.id.tvTime3;
        break missingId_label;
      }

      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
      if (tvTitle1 == null) {
        missingId = R.id.tvTitle1;
        break missingId_label;
      }

      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        missingId = R.id.tvTitle2;
        break missingId_label;
      }

      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, R.id.tvTitle3);
      if (tvTitle3 == null) {
        missingId = R.id.tvTitle3;
        break missingId_label;
      }

      TextView widgetDate = ViewBindings.findChildViewById(rootView, R.id.widgetDate);
      if (widgetDate == null) {
        missingId = R.id.widgetDate;
        break missingId_label;
      }

      // The cast comes after eleven lookups, so a missing child among them is reported before a
      // wrong root type is detected.
      LinearLayout widgetDateEvent2Holder = (LinearLayout) rootView;

      TextView widgetDayOfWeekLabel = ViewBindings.findChildViewById(rootView, R.id.widgetDayOfWeekLabel);
      if (widgetDayOfWeekLabel == null) {
        missingId = R.id.widgetDayOfWeekLabel;
        break missingId_label;
      }

      // Reached only when all thirteen lookups found their view, so no @NonNull field is left
      // null.
      return new WidgetDateEvent2Binding((LinearLayout) rootView, layoutData, llAdd, tvCount,
          tvEmptyData, tvTime1, tvTime2, tvTime3, tvTitle1, tvTitle2, tvTitle3, widgetDate,
          widgetDateEvent2Holder, widgetDayOfWeekLabel);
    }

    // Runs only after a break. getResourceName converts missingId into its package:id/name text
    // for the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
