/*
 * Gives typed access to the dialog_warning_edit_repeat_event layout, a LinearLayout root holding
 * five TextViews. The inflate overloads inflate the layout and delegate to bind. bind finds
 * tvCancel, tvEditAllEventRepeat, tvEditEventFuture, tvOnlyEditThisEvent and tvWarning in that
 * order. A binding comes back only if all five exist; the first gap ends the search and produces
 * an exception carrying that view's resource name.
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

public final class DialogWarningEditRepeatEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEditAllEventRepeat;

  @NonNull
  public final TextView tvEditEventFuture;

  @NonNull
  public final TextView tvOnlyEditThisEvent;

  @NonNull
  public final TextView tvWarning;

  private DialogWarningEditRepeatEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvEditAllEventRepeat,
      @NonNull TextView tvEditEventFuture, @NonNull TextView tvOnlyEditThisEvent,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvEditAllEventRepeat = tvEditAllEventRepeat;
    this.tvEditEventFuture = tvEditEventFuture;
    this.tvOnlyEditThisEvent = tvOnlyEditThisEvent;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningEditRepeatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningEditRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and uses parent only for layout params; attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_warning_edit_repeat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningEditRepeatEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // The order of the lookups decides which id is reported: if tvCancel is missing, the message
    // names tvCancel even when later views are missing as well.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEditAllEventRepeat;
      TextView tvEditAllEventRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvEditAllEventRepeat == null) {
        break missingId;
      }

      id = R.id.tvEditEventFuture;
      TextView tvEditEventFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvEditEventFuture == null) {
        break missingId;
      }

      id = R.id.tvOnlyEditThisEvent;
      TextView tvOnlyEditThisEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyEditThisEvent == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // All five children exist by this point; the root must still be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogWarningEditRepeatEventBinding((LinearLayout) rootView, tvCancel,
          tvEditAllEventRepeat, tvEditEventFuture, tvOnlyEditThisEvent, tvWarning);
    }
    // The id from the failed lookup is turned into a full package:type/entry name so the error can
    // be traced to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
