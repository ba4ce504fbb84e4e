/*
 * Binds the dialog_change_subtask layout to typed fields: a LinearLayout root, two apply text
 * views, a warning text and a LinearLayout named tvCancel. The inflate overloads create the layout
 * and call bind. bind takes the root as one field, then finds the other four children by ID in
 * order, throwing on the first one missing. Fields are final and set once in the private
 * constructor.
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

public final class DialogChangeSubtaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, because bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout llOptionPhoto;

  @NonNull
  public final TextView tvApplyAllTask;

  @NonNull
  public final TextView tvApplyThisTask;

  /**
   * Typed as LinearLayout despite its name, so TextView methods are not available on it, and a
   * TextView child with this ID fails the cast in bind.
   */
  @NonNull
  public final LinearLayout tvCancel;

  @NonNull
  public final TextView tvWarning;

  private DialogChangeSubtaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptionPhoto, @NonNull TextView tvApplyAllTask,
      @NonNull TextView tvApplyThisTask, @NonNull LinearLayout tvCancel,
      @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.llOptionPhoto = llOptionPhoto;
    this.tvApplyAllTask = tvApplyAllTask;
    this.tvApplyThisTask = tvApplyThisTask;
    this.tvCancel = tvCancel;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeSubtaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root unattached, and it gets no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeSubtaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation, so attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.dialog_change_subtask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeSubtaskBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // This cast runs first, so a non-LinearLayout root throws ClassCastException before any
      // child lookup or missing-ID report.
      LinearLayout llOptionPhoto = (LinearLayout) rootView;

      id = R.id.tvApplyAllTask;
      TextView tvApplyAllTask = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAllTask == null) {
        break missingId;
      }

      id = R.id.tvApplyThisTask;
      TextView tvApplyThisTask = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyThisTask == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      // The lookup result must be a LinearLayout, so a different view class under this ID throws
      // ClassCastException rather than reaching the missing-ID path.
      LinearLayout tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // By this point the root has already been cast once, so repeating the cast here cannot fail.
      return new DialogChangeSubtaskBinding((LinearLayout) rootView, llOptionPhoto, tvApplyAllTask,
          tvApplyThisTask, tvCancel, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The check order is tvApplyAllTask, tvApplyThisTask, tvCancel, tvWarning, so with the last
    // two missing the message names tvCancel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
