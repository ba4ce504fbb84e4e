/*
 * Gives typed access to six views of the view_mode_repeat_day layout under a LinearLayout root.
 * inflate creates the tree and hands it to bind, which looks up each view by id in a fixed order.
 * The holder is built only when all six lookups succeed, so each public field is set once and is
 * never null. The first id that is not found ends the lookups with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ViewModeRepeatDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeEnd;

  @NonNull
  public final LinearLayout llRepeatDay;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final TextView tvContentRepeat;

  @NonNull
  public final TextView tvDayRepeat;

  @NonNull
  public final TextView tvTimeEnd;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ViewModeRepeatDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeEnd,
      @NonNull LinearLayout llRepeatDay, @NonNull LinearLayout llTimeEnd,
      @NonNull TextView tvContentRepeat, @NonNull TextView tvDayRepeat,
      @NonNull TextView tvTimeEnd) {
    this.rootView = rootView;
    this.ivTimeEnd = ivTimeEnd;
    this.llRepeatDay = llRepeatDay;
    this.llTimeEnd = llTimeEnd;
    this.tvContentRepeat = tvContentRepeat;
    this.tvDayRepeat = tvDayRepeat;
    this.tvTimeEnd = tvTimeEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeRepeatDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root in the XML are not applied, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root, and the flag is applied just below instead. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_mode_repeat_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeRepeatDayBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Lookups stop at the first gap. If llRepeatDay and tvTimeEnd are both absent, the break
      // comes at llRepeatDay, and only that name is reported.
      id = R.id.ivTimeEnd;
      ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.llRepeatDay;
      LinearLayout llRepeatDay = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatDay == null) {
        break missingId;
      }

      id = R.id.llTimeEnd;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvContentRepeat;
      TextView tvContentRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvContentRepeat == null) {
        break missingId;
      }

      id = R.id.tvDayRepeat;
      TextView tvDayRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDayRepeat == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound tree's root is not a LinearLayout.
      return new ViewModeRepeatDayBinding((LinearLayout) rootView, ivTimeEnd, llRepeatDay,
          llTimeEnd, tvContentRepeat, tvDayRepeat, tvTimeEnd);
    }
    // getResourceName returns the full name (package, type and entry), which makes the message
    // point at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
