/*
 * Gives typed access to the dialog_warning_delete_repeat_event layout, a LinearLayout root with
 * five TextViews under it. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up the five views by id in a fixed order: tvCancel, tvDeleteAllEventRepeat,
 * tvDeleteEventFuture, tvOnlyDeleteThisEvent, then tvWarning. It returns a binding only when every
 * one is found, and otherwise throws naming the first that was not.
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

public final class DialogWarningDeleteRepeatEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeleteAllEventRepeat;

  @NonNull
  public final TextView tvDeleteEventFuture;

  @NonNull
  public final TextView tvOnlyDeleteThisEvent;

  @NonNull
  public final TextView tvWarning;

  private DialogWarningDeleteRepeatEventBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDeleteAllEventRepeat,
      @NonNull TextView tvDeleteEventFuture, @NonNull TextView tvOnlyDeleteThisEvent,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDeleteAllEventRepeat = tvDeleteAllEventRepeat;
    this.tvDeleteEventFuture = tvDeleteEventFuture;
    this.tvOnlyDeleteThisEvent = tvOnlyDeleteThisEvent;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningDeleteRepeatEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningDeleteRepeatEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which only uses parent for
    // layout params; true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_warning_delete_repeat_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningDeleteRepeatEventBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Because the checks stop at the first miss, a layout lacking both tvDeleteEventFuture and
    // tvWarning reports only tvDeleteEventFuture.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDeleteAllEventRepeat;
      TextView tvDeleteAllEventRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAllEventRepeat == null) {
        break missingId;
      }

      id = R.id.tvDeleteEventFuture;
      TextView tvDeleteEventFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteEventFuture == null) {
        break missingId;
      }

      id = R.id.tvOnlyDeleteThisEvent;
      TextView tvOnlyDeleteThisEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyDeleteThisEvent == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new DialogWarningDeleteRepeatEventBinding((LinearLayout) rootView, tvCancel,
          tvDeleteAllEventRepeat, tvDeleteEventFuture, tvOnlyDeleteThisEvent, tvWarning);
    }
    // getResourceName maps the numeric id to its full resource name, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
