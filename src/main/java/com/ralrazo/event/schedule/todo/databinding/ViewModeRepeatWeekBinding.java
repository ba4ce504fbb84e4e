/*
 * Binds the view_mode_repeat_week layout, a LinearLayout root with thirteen required descendants:
 * an image, two linear containers and ten text views. inflate creates the tree and passes it to
 * bind. bind resolves the ids strictly in the order written and creates the holder only when every
 * one is found, so none of the public fields can be null. A single missing view aborts binding
 * with an exception naming the first absent id. Later ids are then left unsearched.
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

public final class ViewModeRepeatWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTimeEnd;

  @NonNull
  public final LinearLayout llRepeatWeek;

  @NonNull
  public final LinearLayout llTimeEnd;

  @NonNull
  public final TextView tvFriday;

  @NonNull
  public final TextView tvMonday;

  @NonNull
  public final TextView tvRepeatWeek;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThurs;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTuesday;

  @NonNull
  public final TextView tvWed;

  @NonNull
  public final TextView tvWeekRepeat;

  /**
   * Receives views already checked by bind. The argument order must match the call at the end of
   * bind, because most parameters share the TextView type, and a swap would compile but wire the
   * wrong views.
   */
  private ViewModeRepeatWeekBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTimeEnd,
      @NonNull LinearLayout llRepeatWeek, @NonNull LinearLayout llTimeEnd,
      @NonNull TextView tvFriday, @NonNull TextView tvMonday, @NonNull TextView tvRepeatWeek,
      @NonNull TextView tvSat, @NonNull TextView tvSun, @NonNull TextView tvThurs,
      @NonNull TextView tvTimeEnd, @NonNull TextView tvTuesday, @NonNull TextView tvWed,
      @NonNull TextView tvWeekRepeat) {
    this.rootView = rootView;
    this.ivTimeEnd = ivTimeEnd;
    this.llRepeatWeek = llRepeatWeek;
    this.llTimeEnd = llTimeEnd;
    this.tvFriday = tvFriday;
    this.tvMonday = tvMonday;
    this.tvRepeatWeek = tvRepeatWeek;
    this.tvSat = tvSat;
    this.tvSun = tvSun;
    this.tvThurs = tvThurs;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTuesday = tvTuesday;
    this.tvWed = tvWed;
    this.tvWeekRepeat = tvWeekRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewModeRepeatWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params applied. The caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewModeRepeatWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. When attachToParent is true, the root is added
    // to parent right after, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_mode_repeat_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewModeRepeatWeekBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      // Each step overwrites id before searching, and a null result breaks out of the block. For
      // example, if tvSun is missing, eight lookups run (ivTimeEnd through tvSun), the break fires
      // there, and tvThurs through tvWeekRepeat are skipped.
      id = R.id.ivTimeEnd;
      ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.llRepeatWeek;
      LinearLayout llRepeatWeek = ViewBindings.findChildViewById(rootView, id);
      if (llRepeatWeek == null) {
        break missingId;
      }

      id = R.id.llTimeEnd;
      LinearLayout llTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (llTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvFriday;
      TextView tvFriday = ViewBindings.findChildViewById(rootView, id);
      if (tvFriday == null) {
        break missingId;
      }

      // tvMonday is looked up after tvFriday because the lookups follow the field order, not the
      // order of the weekdays.
      id = R.id.tvMonday;
      TextView tvMonday = ViewBindings.findChildViewById(rootView, id);
      if (tvMonday == null) {
        break missingId;
      }

      id = R.id.tvRepeatWeek;
      TextView tvRepeatWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatWeek == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThurs;
      TextView tvThurs = ViewBindings.findChildViewById(rootView, id);
      if (tvThurs == null) {
        break missingId;
      }

      id = R.id.tvTimeEnd;
      TextView tvTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tvTuesday;
      TextView tvTuesday = ViewBindings.findChildViewById(rootView, id);
      if (tvTuesday == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      id = R.id.tvWeekRepeat;
      TextView tvWeekRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekRepeat == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ViewModeRepeatWeekBinding((LinearLayout) rootView, ivTimeEnd, llRepeatWeek,
          llTimeEnd, tvFriday, tvMonday, tvRepeatWeek, tvSat, tvSun, tvThurs, tvTimeEnd, tvTuesday,
          tvWed, tvWeekRepeat);
    }
    // id still holds the failing lookup. getResourceName turns it into a package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
