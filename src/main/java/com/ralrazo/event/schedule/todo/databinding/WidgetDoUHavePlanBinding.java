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

public final class WidgetDoUHavePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each of the four view* entries is typed as LinearLayout, so bind fails with ClassCastException
   * if the view with that id is another View subclass.
   */
  @NonNull
  public final LinearLayout viewDiary;

  @NonNull
  public final LinearLayout viewEvent;

  @NonNull
  public final LinearLayout viewMemo;

  @NonNull
  public final LinearLayout viewTodo;

  private WidgetDoUHavePlanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
      @NonNull LinearLayout viewDiary, @NonNull LinearLayout viewEvent,
      @NonNull LinearLayout viewMemo, @NonNull LinearLayout viewTodo) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewDiary = viewDiary;
    this.viewEvent = viewEvent;
    this.viewMemo = viewMemo;
    this.viewTodo = viewTodo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDoUHavePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, and its XML layout params have nothing
    // to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDoUHavePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, and attaches with addView only on request. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.widget_do_u_have_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDoUHavePlanBinding bind(@NonNull View rootView) {
    // Id of the first required child view that could not be found
    int missingId;

    missingId_label: {
      // The lookups run in field order and stop at the first null. For example, with viewEvent
      // missing, tvTitle and viewDiary are found, missingId becomes R.id.viewEvent, and viewMemo
      // and viewTodo are never searched.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        missingId = R.id.tvTitle;
        break missingId_label;
      }

      LinearLayout viewDiary = ViewBindings.findChildViewById(rootView, R.id.viewDiary);
      if (viewDiary == null) {
        missingId = R.id.viewDiary;
        break missingId_label;
      }

      LinearLayout viewEvent = ViewBindings.findChildViewById(rootView, R.id.viewEvent);
      if (viewEvent == null) {
        missingId = R.id.viewEvent;
        break missingId_label;
      }

      LinearLayout viewMemo = ViewBindings.findChildViewById(rootView, R.id.viewMemo);
      if (viewMemo == null) {
        missingId = R.id.viewMemo;
        break missingId_label;
      }

      LinearLayout viewTodo = ViewBindings.findChildViewById(rootView, R.id.viewTodo);
      if (viewTodo == null) {
        missingId = R.id.viewTodo;
        break missingId_label;
      }

      // The root itself is cast only here, after all five lookups, so a non-LinearLayout root is
      // detected last.
      return new WidgetDoUHavePlanBinding((LinearLayout) rootView, tvTitle, viewDiary, viewEvent,
          viewMemo, viewTodo);
    }

    // Reached only through a break. The id is turned into its package:id/name string so the
    // message names the view.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
  }
}
