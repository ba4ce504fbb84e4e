/*
 * Wraps the views of the item_reminder_layout resource in typed fields so callers reach them
 * without doing their own lookups. Either inflate overload builds the view tree from that resource
 * and hands it to bind. bind finds each required child by id and builds the binding, and it can
 * also be called directly on a tree inflated elsewhere. The root must be a LinearLayout, and that
 * same view also serves as llTimeBefore.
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

public final class ItemReminderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivCloseTimeBefore;

  @NonNull
  public final LinearLayout llTimeBefore;

  @NonNull
  public final TextView tvTimeBefore;

  private ItemReminderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClock,
      @NonNull ImageView ivCloseTimeBefore, @NonNull LinearLayout llTimeBefore,
      @NonNull TextView tvTimeBefore) {
    this.rootView = rootView;
    this.ivClock = ivClock;
    this.ivCloseTimeBefore = ivCloseTimeBefore;
    this.llTimeBefore = llTimeBefore;
    this.tvTimeBefore = tvTimeBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater means parent only supplies layout params, and attaching is
    // done by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup break out while id still holds the id that was
    // not found, so the single throw after the block serves every field.
    missingId: {
      id = R.id.ivClock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.ivCloseTimeBefore;
      ImageView ivCloseTimeBefore = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTimeBefore == null) {
        break missingId;
      }

      // llTimeBefore is not looked up by id: the root itself is that view, so a root that is not a
      // LinearLayout raises ClassCastException here instead of the missing-view error.
      LinearLayout llTimeBefore = (LinearLayout) rootView;

      id = R.id.tvTimeBefore;
      TextView tvTimeBefore = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeBefore == null) {
        break missingId;
      }

      return new ItemReminderLayoutBinding((LinearLayout) rootView, ivClock, ivCloseTimeBefore,
          llTimeBefore, tvTimeBefore);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
