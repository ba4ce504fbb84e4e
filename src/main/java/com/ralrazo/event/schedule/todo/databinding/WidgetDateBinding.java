/*
 * Wraps the widget_date layout so callers get typed, non-null references to its root holder and
 * its three labels instead of looking views up by id. Both inflate overloads end in bind, and bind
 * can also be called on a tree that is already inflated. bind resolves the children in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. The fields
 * are final and set once in the private constructor, so each binding stays tied to one view tree.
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

public final class WidgetDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final LinearLayout widgetDateHolder;

  @NonNull
  public final TextView widgetDateLabel;

  @NonNull
  public final TextView widgetDayOfWeekLabel;

  @NonNull
  public final TextView widgetMonthTop;

  private WidgetDateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout widgetDateHolder,
      @NonNull TextView widgetDateLabel, @NonNull TextView widgetDayOfWeekLabel,
      @NonNull TextView widgetMonthTop) {
    this.rootView = rootView;
    this.widgetDateHolder = widgetDateHolder;
    this.widgetDateLabel = widgetDateLabel;
    this.widgetDayOfWeekLabel = widgetDayOfWeekLabel;
    this.widgetMonthTop = widgetMonthTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's XML layout params have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params here. When
    // attachToParent is true, the explicit addView below does the attaching, and parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.widget_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateBinding bind(@NonNull View rootView) {
    // Id of the first required child view that could not be found
    int missingId;

    missingId_label: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check.
      LinearLayout widgetDateHolder = (LinearLayout) rootView;

      // Lookups stop at the first null. For example, if widgetDateLabel is found but
      // widgetDayOfWeekLabel is not, missingId becomes R.id.widgetDayOfWeekLabel and
      // widgetMonthTop is never searched.
      TextView widgetDateLabel = ViewBindings.findChildViewById(rootView, R.id.widgetDateLabel);
      if (widgetDateLabel == null) {
        missingId = R.id.widgetDateLabel;
        break missingId_label;
      }

      TextView widgetDayOfWeekLabel = ViewBindings.findChildViewById(rootView, R.id.widgetDayOfWeekLabel);
      if (widgetDayOfWeekLabel == null) {
        missingId = R.id.widgetDayOfWeekLabel;
        break missingId_label;
      }

      TextView widgetMonthTop = ViewBindings.findChildViewById(rootView, R.id.widgetMonthTop);
      if (widgetMonthTop == null) {
        missingId = R.id.widgetMonthTop;
        break missingId_label;
      }

      return new WidgetDateBinding((LinearLayout) rootView, widgetDateHolder, widgetDateLabel,
          widgetDayOfWeekLabel, widgetMonthTop);
    }

    // Reached only through a break. getResourceName turns the int id into its package:id/name
    // form, so the message names the view rather than a raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
