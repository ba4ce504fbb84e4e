/*
 * Wraps the view tree inflated from R.layout.fragment_event and exposes its required children as
 * final, non-null fields. Both inflate overloads build the tree and pass its root to bind. bind
 * looks up thirteen child views by ID in a fixed order and hands them to the private constructor.
 * A missing child stops binding with a NullPointerException that names that ID, so a returned
 * instance has every field set. getRoot returns the top-level view, which bind requires to be a
 * FrameLayout.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrazo.event.schedule.todo.R;

public final class FragmentEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept apart from the children because it is the value returned
   * through the ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEvent;

  @NonNull
  public final FrameLayout flShowMode;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Not a View: bind wraps the child found under R.id.layoutPlan with
   * WidgetDoUHavePlanBinding.bind and stores that result here.
   */
  @NonNull
  public final WidgetDoUHavePlanBinding layoutPlan;

  @NonNull
  public final LinearLayout llMemoTitle;

  @NonNull
  public final LinearLayout llTodoTitle;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final RecyclerView rvMemo;

  @NonNull
  public final RecyclerView rvTodo;

  @NonNull
  public final TextView tvMission;

  @NonNull
  public final TextView tvViewAllMemo;

  @NonNull
  public final TextView tvViewAllTodo;

  @NonNull
  public final ViewPager vpCalendar;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentEventBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clEvent,
      @NonNull FrameLayout flShowMode, @NonNull ImageView ivBackground,
      @NonNull WidgetDoUHavePlanBinding layoutPlan, @NonNull LinearLayout llMemoTitle,
      @NonNull LinearLayout llTodoTitle, @NonNull ProgressBar pbCreate,
      @NonNull RecyclerView rvMemo, @NonNull RecyclerView rvTodo, @NonNull TextView tvMission,
      @NonNull TextView tvViewAllMemo, @NonNull TextView tvViewAllTodo,
      @NonNull ViewPager vpCalendar) {
    this.rootView = rootView;
    this.clEvent = clEvent;
    this.flShowMode = flShowMode;
    this.ivBackground = ivBackground;
    this.layoutPlan = layoutPlan;
    this.llMemoTitle = llMemoTitle;
    this.llTodoTitle = llTodoTitle;
    this.pbCreate = pbCreate;
    this.rvMemo = rvMemo;
    this.rvTodo = rvTodo;
    this.tvMission = tvMission;
    this.tvViewAllMemo = tvViewAllMemo;
    this.tvViewAllTodo = tvViewAllTodo;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root from its layout
    // attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned View is the layout's own root rather than the
    // parent, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each step sets id before its lookup and breaks out on null, so the return at the end is
    // reached only when every lookup succeeded.
    missingId: {
      id = R.id.clEvent;
      ConstraintLayout clEvent = ViewBindings.findChildViewById(rootView, id);
      if (clEvent == null) {
        break missingId;
      }

      id = R.id.flShowMode;
      FrameLayout flShowMode = ViewBindings.findChildViewById(rootView, id);
      if (flShowMode == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutPlan;
      // Fetched as a plain View because this binding keeps the nested binding built from it, not
      // the view itself.
      View layoutPlan = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlan == null) {
        break missingId;
      }
      // Built before the later lookups run, so if one of them fails this nested binding is dropped
      // along with the exception.
      WidgetDoUHavePlanBinding binding_layoutPlan = WidgetDoUHavePlanBinding.bind(layoutPlan);

      id = R.id.llMemoTitle;
      LinearLayout llMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemoTitle == null) {
        break missingId;
      }

      id = R.id.llTodoTitle;
      LinearLayout llTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTodoTitle == null) {
        break missingId;
      }

      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      id = R.id.rvMemo;
      RecyclerView rvMemo = ViewBindings.findChildViewById(rootView, id);
      if (rvMemo == null) {
        break missingId;
      }

      id = R.id.rvTodo;
      RecyclerView rvTodo = ViewBindings.findChildViewById(rootView, id);
      if (rvTodo == null) {
        break missingId;
      }

      id = R.id.tvMission;
      TextView tvMission = ViewBindings.findChildViewById(rootView, id);
      if (tvMission == null) {
        break missingId;
      }

      id = R.id.tvViewAllMemo;
      TextView tvViewAllMemo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllMemo == null) {
        break missingId;
      }

      id = R.id.tvViewAllTodo;
      TextView tvViewAllTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTodo == null) {
        break missingId;
      }

      id = R.id.vpCalendar;
      ViewPager vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root class throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentEventBinding((FrameLayout) rootView, clEvent, flShowMode, ivBackground,
          binding_layoutPlan, llMemoTitle, llTodoTitle, pbCreate, rvMemo, rvTodo, tvMission,
          tvViewAllMemo, tvViewAllTodo, vpCalendar);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name, so a missing rvTodo gives a message ending in id/rvTodo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
