/*
 * Binds the today-event layout, whose root is a LinearLayout: inflate creates fragment_today_event
 * and passes the root to bind, which requires four children by id and throws NullPointerException
 * naming the first missing one. The fields are final and set once by the private constructor.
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

public final class FragmentTodayEventBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout; llView is a separate child found by id
   * beneath it, not this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayOfWeekLabel;

  @NonNull
  public final TextView tvThisMonth;

  private FragmentTodayEventBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llView,
      @NonNull TextView tvDate, @NonNull TextView tvDayOfWeekLabel,
      @NonNull TextView tvThisMonth) {
    this.rootView = rootView;
    this.llView = llView;
    this.tvDate = tvDate;
    this.tvDayOfWeekLabel = tvDayOfWeekLabel;
    this.tvThisMonth = tvThisMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodayEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the root is not attached and takes no parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodayEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the layout root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_today_event, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodayEventBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups search only beneath rootView, so an id set on the root itself does not satisfy
      // them.
      id = R.id.llView;
      LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeekLabel;
      TextView tvDayOfWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOfWeekLabel == null) {
        break missingId;
      }

      id = R.id.tvThisMonth;
      TextView tvThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvThisMonth == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other type throws ClassCastException.
      return new FragmentTodayEventBinding((LinearLayout) rootView, llView, tvDate,
          tvDayOfWeekLabel, tvThisMonth);
    }
    // id names the failed lookup: a layout lacking tvDate yields a message ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
