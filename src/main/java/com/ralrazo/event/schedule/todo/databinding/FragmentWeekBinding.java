/*
 * Inflates the fragment_week layout and binds its RelativeLayout root and five views to final
 * fields. The views are two RelativeLayouts, a custom scroll view, a custom grid view and the root
 * itself exposed again as weekHolder. inflate creates the tree and passes it to bind, which looks
 * up four ids and throws on the first one that is absent. weekHolder is not looked up; it and
 * getRoot return the same object.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.widget.MyScrollView;
import com.ralrazo.event.schedule.todo.ui.widget.WeeklyViewGrid;

public final class FragmentWeekBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout weekColumn;

  @NonNull
  public final RelativeLayout weekEventsHolder;

  @NonNull
  public final MyScrollView weekEventsScrollview;

  @NonNull
  public final RelativeLayout weekHolder;

  @NonNull
  public final WeeklyViewGrid weekHorizontalGridHolder;

  private FragmentWeekBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout weekColumn, @NonNull RelativeLayout weekEventsHolder,
      @NonNull MyScrollView weekEventsScrollview, @NonNull RelativeLayout weekHolder,
      @NonNull WeeklyViewGrid weekHorizontalGridHolder) {
    this.rootView = rootView;
    this.weekColumn = weekColumn;
    this.weekEventsHolder = weekEventsHolder;
    this.weekEventsScrollview = weekEventsScrollview;
    this.weekHolder = weekHolder;
    this.weekHorizontalGridHolder = weekHorizontalGridHolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the RelativeLayout root needed by bind.
    // Attaching afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeekBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      id = R.id.week_column;
      RelativeLayout weekColumn = ViewBindings.findChildViewById(rootView, id);
      if (weekColumn == null) {
        break missingId;
      }

      id = R.id.week_events_holder;
      RelativeLayout weekEventsHolder = ViewBindings.findChildViewById(rootView, id);
      if (weekEventsHolder == null) {
        break missingId;
      }

      id = R.id.week_events_scrollview;
      MyScrollView weekEventsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (weekEventsScrollview == null) {
        break missingId;
      }

      // week_holder is the layout root itself, and ViewBindings.findChildViewById searches only
      // the children of rootView, so a lookup would not find it. The root is cast and used
      // directly, and id is left unchanged for the lookup that follows.
      RelativeLayout weekHolder = (RelativeLayout) rootView;

      id = R.id.week_horizontal_grid_holder;
      WeeklyViewGrid weekHorizontalGridHolder = ViewBindings.findChildViewById(rootView, id);
      if (weekHorizontalGridHolder == null) {
        break missingId;
      }

      // Both this cast and the weekHolder cast require a RelativeLayout root; otherwise
      // ClassCastException is thrown before the binding is built.
      return new FragmentWeekBinding((RelativeLayout) rootView, weekColumn, weekEventsHolder,
          weekEventsScrollview, weekHolder, weekHorizontalGridHolder);
    }
    // Reports the name of whichever of the four looked-up ids failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
