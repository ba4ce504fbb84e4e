/*
 * Wraps the fragment_month_widget_setting layout in an object with typed fields for a calendar, a
 * month title and an included title layout. inflate builds the tree and passes its root to bind.
 * bind looks up each child by id in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. The included layout is not stored as a raw View: bind wraps it in its
 * own CalendarDayTitleBinding, so its inner views are reached through that nested object.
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
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentMonthWidgetSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final CalendarDayTitleBinding layoutCalendarTitle;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final TextView tvTitleMonth;

  private FragmentMonthWidgetSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarView, @NonNull CalendarDayTitleBinding layoutCalendarTitle,
      @NonNull LinearLayout llCalendar, @NonNull TextView tvTitleMonth) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.layoutCalendarTitle = layoutCalendarTitle;
    this.llCalendar = llCalendar;
    this.tvTitleMonth = tvTitleMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonthWidgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonthWidgetSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed for attaching, so the call returns this layout's root and not the
    // parent. That keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.fragment_month_widget_setting, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonthWidgetSettingBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.layoutCalendarTitle;
      // The include is fetched as a plain View because only its root is needed here. It must be
      // found before it can be handed to the nested bind.
      View layoutCalendarTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalendarTitle == null) {
        break missingId;
      }
      // The nested bind runs before llCalendar and tvTitleMonth are checked. Anything it throws
      // escapes at this point, ahead of this method's own missing-view message.
      CalendarDayTitleBinding binding_layoutCalendarTitle = CalendarDayTitleBinding.bind(layoutCalendarTitle);

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.tvTitleMonth;
      TextView tvTitleMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMonth == null) {
        break missingId;
      }

      // Runs only once all four lookups have succeeded. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new FragmentMonthWidgetSettingBinding((LinearLayout) rootView, calendarView,
          binding_layoutCalendarTitle, llCalendar, tvTitleMonth);
    }
    // id holds the lookup that failed. For example, a missing tvTitleMonth leaves
    // R.id.tvTitleMonth here, and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
