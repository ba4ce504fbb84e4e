package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogReminderMissTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the view with this id must be a TextView or subclass for the lookup's
   * assignment to succeed.
   */
  @NonNull
  public final TextView ivClose;

  /**
   * Type comes from the imported rounded image library; the view with this id must be that class.
   */
  @NonNull
  public final RoundedImageView rivBackground;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvViewDetail;

  private DialogReminderMissTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivClose, @NonNull RoundedImageView rivBackground,
      @NonNull TextView tvTotal, @NonNull TextView tvViewDetail) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rivBackground = rivBackground;
    this.tvTotal = tvTotal;
    this.tvViewDetail = tvViewDetail;
  }

  /**
   * Returns the ConstraintLayout type, unlike the other dialog bindings whose roots are
   * LinearLayouts.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderMissTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderMissTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_reminder_miss_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderMissTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If rivBackground is missing, id holds R.id.rivBackground at the break. The exception names
    // it, and the tvTotal and tvViewDetail lookups never run.
    missingId: {
      id = R.id.ivClose;
      TextView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rivBackground;
      RoundedImageView rivBackground = ViewBindings.findChildViewById(rootView, id);
      if (rivBackground == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvViewDetail;
      TextView tvViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new DialogReminderMissTodoBinding((ConstraintLayout) rootView, ivClose, rivBackground,
          tvTotal, tvViewDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
