/*
 * Binds the widget_date_event_1 layout, which holds a date, a weekday label, a count, an
 * empty-data text and three numbered time/title rows, to typed final fields. The inflate overloads
 * inflate the layout and hand the root to bind. bind looks up eleven children in a fixed order,
 * casts the root for the holder field, and either returns a fully populated binding or throws,
 * naming the first id it could not find. Callers reach the views only through the public fields
 * and getRoot, all fixed once the binding exists.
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

public final class WidgetDateEvent1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * tvTime1..3 pair with tvTitle1..3 by their number suffix, giving three fixed rows. The layout
   * offers no slot beyond the third.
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
   * Holds the same object as rootView, because bind assigns the cast root here instead of looking
   * up a child.
   */
  @NonNull
  public final LinearLayout widgetDateEvent1Holder;

  @NonNull
  public final TextView widgetDayOfWeekLabel;

  private WidgetDateEvent1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvEmptyData, @NonNull TextView tvTime1, @NonNull TextView tvTime2,
      @NonNull TextView tvTime3, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView widgetDate,
      @NonNull LinearLayout widgetDateEvent1Holder, @NonNull TextView widgetDayOfWeekLabel) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvEmptyData = tvEmptyData;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.widgetDate = widgetDate;
    this.widgetDateEvent1Holder = widgetDateEvent1Holder;
    this.widgetDayOfWeekLabel = widgetDayOfWeekLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDateEvent1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent. The root is returned detached, and its XML layout
    // params are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDateEvent1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then calls addView below only when asked. A true attachToParent
    // with a null parent cannot reach addView.
    View root = inflater.inflate(R.layout.widget_date_event_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDateEvent1Binding bind(@NonNull View rootView) {
    // Id of the first required child view that could not be found
    int missingId;

    missingId_label: {
      // Each lookup is checked right away and the block is left at the first null. If only
      // tvTitle2 is missing, the six lookups before it succeed, missingId becomes R.id.tvTitle2,
      // and the remaining three are skipped.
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

      // The root cast comes after the widgetDate lookup. A missing earlier child is therefore
      // reported as a missing id before a non-LinearLayout root can raise ClassCastException.
      LinearLayout widgetDateEvent1Holder = (LinearLayout) rootView;

      TextView widgetDayOfWeekLabel = ViewBindings.findChildViewById(rootView, R.id.widgetDayOfWeekLabel);
      if (widgetDayOfWeekLabel == null) {
        missingId = R.id.widgetDayOfWeekLabel;
        break missingId_label;
      }

      // Reached only when every lookup returned non-null, so every @NonNull field of the new
      // binding is satisfied.
      return new WidgetDateEvent1Binding((LinearLayout) rootView, tvCount, tvEmptyData, tvTime1,
          tvTime2, tvTime3, tvTitle1, tvTitle2, tvTitle3, widgetDate, widgetDateEvent1Holder,
          widgetDayOfWeekLabel);
    }

    // Runs only after a break. getResourceName maps the stored int id to its package:id/name
    // string, which keeps the message readable.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
