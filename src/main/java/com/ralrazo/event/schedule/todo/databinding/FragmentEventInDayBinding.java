/*
 * Binds the view tree inflated from R.layout.fragment_event_in_day. inflate builds the tree, bind
 * finds six required children by ID, and the private constructor keeps them with the
 * ConstraintLayout root in final fields. The children include a CalendarView and the app's
 * MyScrollView, each typed as declared so callers need no casts. Any missing child ends binding
 * with a NullPointerException that names the first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.widget.MyScrollView;
import com.kizitonwose.calendarview.CalendarView;

public final class FragmentEventInDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final LinearLayout weekViewHourHolder;

  /**
   * Declared as MyScrollView, so the view under this ID must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyScrollView weekViewHourScrollView;

  private FragmentEventInDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarView calendarView, @NonNull LinearLayout llAdd,
      @NonNull ProgressBar pbCreate, @NonNull ViewPager viewPager,
      @NonNull LinearLayout weekViewHourHolder, @NonNull MyScrollView weekViewHourScrollView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.llAdd = llAdd;
    this.pbCreate = pbCreate;
    this.viewPager = viewPager;
    this.weekViewHourHolder = weekViewHourHolder;
    this.weekViewHourScrollView = weekViewHourScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the layout's own root, which bind and its
    // ConstraintLayout cast depend on.
    View root = inflater.inflate(R.layout.fragment_event_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventInDayBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error path after the block can name it.
    int id;
    missingId: {
      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekViewHourHolder;
      LinearLayout weekViewHourHolder = ViewBindings.findChildViewById(rootView, id);
      if (weekViewHourHolder == null) {
        break missingId;
      }

      id = R.id.weekViewHourScrollView;
      MyScrollView weekViewHourScrollView = ViewBindings.findChildViewById(rootView, id);
      if (weekViewHourScrollView == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentEventInDayBinding((ConstraintLayout) rootView, calendarView, llAdd,
          pbCreate, viewPager, weekViewHourHolder, weekViewHourScrollView);
    }
    // For example, with llAdd present but pbCreate absent, the break leaves id equal to
    // R.id.pbCreate, and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
