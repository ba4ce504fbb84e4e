/*
 * Inflates the fragment_todo layout and hands callers typed, final references to its root
 * ConstraintLayout and eight descendant views found by id. Both inflate overloads lead into bind.
 * bind is also the only caller of the private constructor, so every instance has all nine
 * references set and non-null. bind looks the views up in a fixed order and throws on the first
 * one that is absent. A layout edit that drops or renames one of these ids therefore fails as soon
 * as the binding is created, not later when the field is read.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llStatistic;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvExpired;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager2 vpTodo;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentTodoBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llStatistic,
      @NonNull LinearLayout llTab, @NonNull HorizontalScrollView scroll, @NonNull TextView tvDay,
      @NonNull TextView tvExpired, @NonNull TextView tvMonth, @NonNull TextView tvWeek,
      @NonNull ViewPager2 vpTodo) {
    this.rootView = rootView;
    this.llStatistic = llStatistic;
    this.llTab = llTab;
    this.scroll = scroll;
    this.tvDay = tvDay;
    this.tvExpired = tvExpired;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
    this.vpTodo = vpTodo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached anywhere and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout's own root, which bind
    // needs; a non-null parent is still used to build that root's layout params. Attaching is then
    // done by hand, so parent must be non-null whenever attachToParent is true, otherwise addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTodoBinding bind(@NonNull View rootView) {
    // The first required view that is not found breaks out; its id is reported below.
    int id;
    missingId: {
      id = R.id.llStatistic;
      LinearLayout llStatistic = ViewBindings.findChildViewById(rootView, id);
      if (llStatistic == null) {
        break missingId;
      }

      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.scroll;
      HorizontalScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvExpired;
      TextView tvExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvExpired == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vpTodo;
      ViewPager2 vpTodo = ViewBindings.findChildViewById(rootView, id);
      if (vpTodo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentTodoBinding((ConstraintLayout) rootView, llStatistic, llTab, scroll, tvDay,
          tvExpired, tvMonth, tvWeek, vpTodo);
    }
    // The numeric id is turned into its resource name for the message. If both tvMonth and tvWeek
    // were missing, only tvMonth would be named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
