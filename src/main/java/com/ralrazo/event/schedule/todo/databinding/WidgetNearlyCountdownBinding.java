/*
 * Gives typed access to the views of the widget_nearly_countdown layout, so callers avoid repeated
 * lookups by id. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child in field order and only then constructs the binding. If any of those ids is
 * absent, it throws a NullPointerException naming the first one, and the root must be a
 * LinearLayout.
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

public final class WidgetNearlyCountdownBinding implements ViewBinding {
  /**
   * This is the same object as widgetNearlyCountdownHolder; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayLeft;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvNumCountDown;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final LinearLayout widgetNearlyCountdownHolder;

  /**
   * Only bind calls this constructor, and it passes every view already checked for null; several
   * parameters share a type, so the argument order in bind must match this order.
   */
  private WidgetNearlyCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull TextView tvDate, @NonNull TextView tvDayLeft,
      @NonNull TextView tvEmptyData, @NonNull TextView tvNumCountDown,
      @NonNull TextView tvTitleEvent, @NonNull LinearLayout widgetNearlyCountdownHolder) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.tvDate = tvDate;
    this.tvDayLeft = tvDayLeft;
    this.tvEmptyData = tvEmptyData;
    this.tvNumCountDown = tvNumCountDown;
    this.tvTitleEvent = tvTitleEvent;
    this.widgetNearlyCountdownHolder = widgetNearlyCountdownHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNearlyCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNearlyCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent forced to false and added afterwards, so a given
    // parent still supplies layout params; passing true with a null parent reaches addView on null
    // and throws.
    View root = inflater.inflate(R.layout.widget_nearly_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNearlyCountdownBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayLeft;
      TextView tvDayLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLeft == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvNumCountDown;
      TextView tvNumCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvNumCountDown == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees, so the holder is
      // the root itself; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout widgetNearlyCountdownHolder = (LinearLayout) rootView;

      return new WidgetNearlyCountdownBinding((LinearLayout) rootView, layoutData, tvDate,
          tvDayLeft, tvEmptyData, tvNumCountDown, tvTitleEvent, widgetNearlyCountdownHolder);
    }
    // Example: if tvDate is absent, id still holds R.id.tvDate, and the message ends with a
    // resource name of the form package:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
