/*
 * Binds R.layout.fragment_event_in_week. inflate passes the inflated root to bind, which resolves
 * four required children by ID in order and passes them with the ConstraintLayout root to the
 * private constructor. A returned binding has every field set. Otherwise the first missing ID
 * raises a NullPointerException carrying its resource name.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentEventInWeekBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final RecyclerView rvEvent;

  @NonNull
  public final RecyclerView rvWeek;

  private FragmentEventInWeekBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAdd, @NonNull ProgressBar pbCreate, @NonNull RecyclerView rvEvent,
      @NonNull RecyclerView rvWeek) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.pbCreate = pbCreate;
    this.rvEvent = rvEvent;
    this.rvWeek = rvWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_event_in_week, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it. The
    // root is added after inflation so the view handed to bind is still the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInWeekBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error code below with
    // id already set.
    missingId: {
      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      id = R.id.rvEvent;
      RecyclerView rvEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvEvent == null) {
        break missingId;
      }

      id = R.id.rvWeek;
      RecyclerView rvWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvWeek == null) {
        break missingId;
      }

      // All four views were found; the root must be a ConstraintLayout or this cast throws.
      return new FragmentEventInWeekBinding((ConstraintLayout) rootView, llAdd, pbCreate, rvEvent,
          rvWeek);
    }
    // Only reachable through a break: if rvWeek is missing, id is R.id.rvWeek and its name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
