/*
 * Binds the challenge progress row to typed fields: a LinearLayout holding image views, a progress
 * bar, text views, an inner LinearLayout and a plain View. inflate creates the root detached, adds
 * it to the parent only on request, and hands it to bind. bind looks up the nine children in a
 * fixed order and throws naming the first id that is absent, so every field of a returned binding
 * is non-null.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemProgressChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDoneChallenge;

  @NonNull
  public final ImageView ivNotDone;

  @NonNull
  public final ImageView ivRawIcon;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final ProgressBar pbDone;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewColor;

  private ItemProgressChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDoneChallenge, @NonNull ImageView ivNotDone,
      @NonNull ImageView ivRawIcon, @NonNull LinearLayout llStatus, @NonNull LinearLayout llTask,
      @NonNull ProgressBar pbDone, @NonNull TextView tvProgress, @NonNull TextView tvRepeat,
      @NonNull TextView tvTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivDoneChallenge = ivDoneChallenge;
    this.ivNotDone = ivNotDone;
    this.ivRawIcon = ivRawIcon;
    this.llStatus = llStatus;
    this.llTask = llTask;
    this.pbDone = pbDone;
    this.tvProgress = tvProgress;
    this.tvRepeat = tvRepeat;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_progress_challenge, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressChallengeBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides the message. If pbDone and tvTitle were both absent, the
    // break at pbDone comes first, and id still holds R.id.pbDone when the name is resolved.
    missingId: {
      id = R.id.ivDoneChallenge;
      ImageView ivDoneChallenge = ViewBindings.findChildViewById(rootView, id);
      if (ivDoneChallenge == null) {
        break missingId;
      }

      id = R.id.ivNotDone;
      ImageView ivNotDone = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone == null) {
        break missingId;
      }

      id = R.id.ivRawIcon;
      ImageView ivRawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRawIcon == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // llTask is the root itself cast to LinearLayout, not a lookup, so it does not change id and
      // cannot break out of the block.
      LinearLayout llTask = (LinearLayout) rootView;

      id = R.id.pbDone;
      ProgressBar pbDone = ViewBindings.findChildViewById(rootView, id);
      if (pbDone == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as View, so a view of any class under this id is accepted.
      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and llTask, so getRoot and llTask return
      // one instance.
      return new ItemProgressChallengeBinding((LinearLayout) rootView, ivDoneChallenge, ivNotDone,
          ivRawIcon, llStatus, llTask, pbDone, tvProgress, tvRepeat, tvTitle, viewColor);
    }
    // getResourceName turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
