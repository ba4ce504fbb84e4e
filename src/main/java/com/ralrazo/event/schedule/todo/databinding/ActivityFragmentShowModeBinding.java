/*
 * Binds R.layout.activity_fragment_show_mode, a RelativeLayout holding a FrameLayout and a
 * ProgressBar, by the same path as the bindings above. inflate loads the layout, bind finds both
 * children by id and builds the binding, and a missing child throws a NullPointerException naming
 * its id.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityFragmentShowModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flShowMode;

  @NonNull
  public final ProgressBar pbCreate;

  private ActivityFragmentShowModeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flShowMode, @NonNull ProgressBar pbCreate) {
    this.rootView = rootView;
    this.flShowMode = flShowMode;
    this.pbCreate = pbCreate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragmentShowModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragmentShowModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, and parent only supplies layout params. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fragment_show_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragmentShowModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.flShowMode;
      FrameLayout flShowMode = ViewBindings.findChildViewById(rootView, id);
      if (flShowMode == null) {
        break missingId;
      }

      // Reached only if flShowMode was found. If pbCreate is missing, id now holds its id, and the
      // error thrown after the block names it.
      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a RelativeLayout.
      return new ActivityFragmentShowModeBinding((RelativeLayout) rootView, flShowMode, pbCreate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
