/*
 * Gives typed access to the item_local_calendar_add layout: a LinearLayout row that is itself the
 * root, and a radio button inside it. Either inflate overload produces the tree and calls bind.
 * bind checks for the radio button before creating the holder, and it can also be used directly on
 * an existing tree.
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
 * llLocalCalendar and the private root field refer to one and the same LinearLayout.
 */
public final class ItemLocalCalendarAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocalCalendar;

  @NonNull
  public final RadioButton rbLocal;

  private ItemLocalCalendarAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocalCalendar, @NonNull RadioButton rbLocal) {
    this.rootView = rootView;
    this.llLocalCalendar = llLocalCalendar;
    this.rbLocal = rbLocal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLocalCalendarAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocalCalendarAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Adding to the parent is done by
    // hand, so a null parent with attachToParent true would fail.
    View root = inflater.inflate(R.layout.item_local_calendar_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocalCalendarAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById looks only below the starting view, so the root row has to be taken by a
      // cast. A root of any other type throws a ClassCastException here.
      LinearLayout llLocalCalendar = (LinearLayout) rootView;

      id = R.id.rbLocal;
      // If rbLocal is absent, the break leaves id set to R.id.rbLocal, and that resource name goes
      // into the exception message.
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      return new ItemLocalCalendarAddBinding((LinearLayout) rootView, llLocalCalendar, rbLocal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
