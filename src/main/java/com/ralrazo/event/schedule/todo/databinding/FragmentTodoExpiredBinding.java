/*
 * Inflates the fragment_todo_expired layout and binds its ConstraintLayout root, one RecyclerView
 * and one TextView to final fields. Both inflate overloads end in bind, which checks that the two
 * views exist before the private constructor runs.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentTodoExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExpiredTodo;

  @NonNull
  public final TextView tvTaskNotStart;

  private FragmentTodoExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvExpiredTodo, @NonNull TextView tvTaskNotStart) {
    this.rootView = rootView;
    this.rvExpiredTodo = rvExpiredTodo;
    this.tvTaskNotStart = tvTaskNotStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind gets the layout root. Attaching is done
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_todo_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoExpiredBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      // rvExpiredTodo is checked before tvTaskNotStart, so if both are missing the error names
      // rvExpiredTodo.
      id = R.id.rvExpiredTodo;
      RecyclerView rvExpiredTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiredTodo == null) {
        break missingId;
      }

      id = R.id.tvTaskNotStart;
      TextView tvTaskNotStart = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNotStart == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentTodoExpiredBinding((ConstraintLayout) rootView, rvExpiredTodo,
          tvTaskNotStart);
    }
    // The resource name replaces the raw integer so the failure message shows which id was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
