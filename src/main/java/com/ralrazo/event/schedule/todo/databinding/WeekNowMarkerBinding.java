/*
 * Wraps the week_now_marker layout, whose LinearLayout root has no bound children. Binding
 * therefore only checks the root for null and casts it, and inflate forwards the new tree to bind.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;

public final class WeekNowMarkerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private WeekNowMarkerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekNowMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekNowMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines. A null parent is accepted only with attachToParent
    // false.
    View root = inflater.inflate(R.layout.week_now_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekNowMarkerBinding bind(@NonNull View rootView) {
    // Casting null does not throw. Without this check, a null root would be stored, and getRoot
    // would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new WeekNowMarkerBinding((LinearLayout) rootView);
  }
}
