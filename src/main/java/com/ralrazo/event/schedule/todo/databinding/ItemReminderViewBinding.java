/*
 * Binds the item_reminder_view layout: two switches with their icons and containers, an
 * add-subtask icon and a RecyclerView, all held as final typed fields. Either inflate overload
 * builds the tree and defers to bind. bind runs nine lookups in declaration order and returns a
 * binding only when every one of them succeeds. The first failed lookup ends the search and throws
 * an exception naming that id, so a returned binding never holds a null view. The root is a
 * LinearLayoutCompat that is separate from llContainer, which is found as a child.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemReminderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivAddSubTask;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final LinearLayout llAddReminder;

  @NonNull
  public final LinearLayout llAlarm;

  /**
   * Found by id below the root, unlike the rootView field, so the two fields refer to different
   * views.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  /**
   * Only the view is bound here, so the caller must set its adapter and layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwitchCompat scSetupAlarm;

  @NonNull
  public final SwitchCompat scSetupReminder;

  private ItemReminderViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivAddSubTask, @NonNull ImageView ivAlarm,
      @NonNull ImageView ivReminder, @NonNull LinearLayout llAddReminder,
      @NonNull LinearLayout llAlarm, @NonNull LinearLayoutCompat llContainer,
      @NonNull RecyclerView recyclerView, @NonNull SwitchCompat scSetupAlarm,
      @NonNull SwitchCompat scSetupReminder) {
    this.rootView = rootView;
    this.ivAddSubTask = ivAddSubTask;
    this.ivAlarm = ivAlarm;
    this.ivReminder = ivReminder;
    this.llAddReminder = llAddReminder;
    this.llAlarm = llAlarm;
    this.llContainer = llContainer;
    this.recyclerView = recyclerView;
    this.scSetupAlarm = scSetupAlarm;
    this.scSetupReminder = scSetupReminder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the new tree detached while still applying parent's layout params, and
    // the manual addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_reminder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup stores its id in id first, so a break leaves id on the view that failed.
    missingId: {
      id = R.id.ivAddSubTask;
      // findChildViewById searches the root's children for the id and returns the view typed as
      // the declared variable, or null when none matches.
      AppCompatImageView ivAddSubTask = ViewBindings.findChildViewById(rootView, id);
      if (ivAddSubTask == null) {
        break missingId;
      }

      id = R.id.ivAlarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.llAddReminder;
      LinearLayout llAddReminder = ViewBindings.findChildViewById(rootView, id);
      if (llAddReminder == null) {
        break missingId;
      }

      id = R.id.llAlarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scSetupAlarm;
      SwitchCompat scSetupAlarm = ViewBindings.findChildViewById(rootView, id);
      if (scSetupAlarm == null) {
        break missingId;
      }

      // If only scSetupReminder were missing, the eight views above would be found and then
      // discarded, and the message would name scSetupReminder.
      id = R.id.scSetupReminder;
      SwitchCompat scSetupReminder = ViewBindings.findChildViewById(rootView, id);
      if (scSetupReminder == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayoutCompat, so any other root type fails here with
      // ClassCastException.
      return new ItemReminderViewBinding((LinearLayoutCompat) rootView, ivAddSubTask, ivAlarm,
          ivReminder, llAddReminder, llAlarm, llContainer, recyclerView, scSetupAlarm,
          scSetupReminder);
    }
    // getResourceName converts the id into a package:type/name string so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
