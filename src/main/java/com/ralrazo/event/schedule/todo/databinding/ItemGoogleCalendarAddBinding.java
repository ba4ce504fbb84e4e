/*
 * Gives typed access to the views of the item_google_calendar_add layout: its root row and a radio
 * button. The two inflate overloads build the view tree and pass it to bind. bind checks that the
 * required child exists before it creates the holder, so a holder is never made with a missing
 * view. bind can also be called on its own for a tree that was inflated elsewhere.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * The root layout is also exposed as llGoogle, so getRoot() and llGoogle return the same
 * LinearLayout instance.
 */
public final class ItemGoogleCalendarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGoogle;

  @NonNull
  public final RadioButton rbGoogle;

  private ItemGoogleCalendarAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGoogle, @NonNull RadioButton rbGoogle) {
    this.rootView = rootView;
    this.llGoogle = llGoogle;
    this.rbGoogle = rbGoogle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoogleCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoogleCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without attaching the view. Attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_google_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoogleCalendarAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // view it is given. A root that is not a LinearLayout fails here with a ClassCastException.
      LinearLayout llGoogle = (LinearLayout) rootView;

      id = R.id.rbGoogle;
      RadioButton rbGoogle = ViewBindings.findChildViewById(rootView, id);
      if (rbGoogle == null) {
        break missingId;
      }

      return new ItemGoogleCalendarAddBinding((LinearLayout) rootView, llGoogle, rbGoogle);
    }
    // id still holds the resource that was not found, and its full resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
