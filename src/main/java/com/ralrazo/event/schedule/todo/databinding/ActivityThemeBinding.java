/*
 * Binds the activity_theme layout to typed fields. The inflate methods build the view tree from
 * that resource and pass its root to bind, which looks up each child by id in a fixed order and
 * stops at the first one it cannot find. When all nineteen children are found, the private
 * constructor stores them with the root as final fields, so a caller reaches every view on the
 * screen through one object instead of repeated id lookups. A missing child becomes a
 * NullPointerException that names its resource, so the layout and this class must agree on every
 * id and view type.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * All state is the set of views captured at bind time, and none of the fields can be reassigned
 * after construction.
 */
public final class ActivityThemeBinding implements ViewBinding {
  /**
   * The outermost view of the layout, reachable only through getRoot; bind casts the passed root
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final LinearLayout llMemoTitle;

  /**
   * rvBasic through rvUniverse are seven RecyclerViews that bind looks up in the same order they
   * are declared here, so the one reported missing is the first absent in that order.
   */
  @NonNull
  public final RecyclerView rvBasic;

  @NonNull
  public final RecyclerView rvComfort;

  @NonNull
  public final RecyclerView rvCreation;

  @NonNull
  public final RecyclerView rvHappiness;

  @NonNull
  public final RecyclerView rvHoliday;

  @NonNull
  public final RecyclerView rvNature;

  @NonNull
  public final RecyclerView rvUniverse;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  /**
   * The seven tvViewAll text views share their suffixes with the seven RecyclerViews above; that
   * pairing exists only in the names, since this class connects no listeners or adapters between
   * them.
   */
  @NonNull
  public final TextView tvViewAllBasic;

  @NonNull
  public final TextView tvViewAllComfort;

  @NonNull
  public final TextView tvViewAllCreation;

  @NonNull
  public final TextView tvViewAllHappiness;

  @NonNull
  public final TextView tvViewAllHoliday;

  @NonNull
  public final TextView tvViewAllNature;

  @NonNull
  public final TextView tvViewAllUniverse;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   * Parameters arrive in the order bind passes them, and swapping two of the same type would still
   * compile but hand out the wrong view.
   */
  private ActivityThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout llHeader, @NonNull LinearLayout llMemoTitle,
      @NonNull RecyclerView rvBasic, @NonNull RecyclerView rvComfort,
      @NonNull RecyclerView rvCreation, @NonNull RecyclerView rvHappiness,
      @NonNull RecyclerView rvHoliday, @NonNull RecyclerView rvNature,
      @NonNull RecyclerView rvUniverse, @NonNull TextView tvReset, @NonNull TextView tvTitle,
      @NonNull TextView tvViewAllBasic, @NonNull TextView tvViewAllComfort,
      @NonNull TextView tvViewAllCreation, @NonNull TextView tvViewAllHappiness,
      @NonNull TextView tvViewAllHoliday, @NonNull TextView tvViewAllNature,
      @NonNull TextView tvViewAllUniverse) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llMemoTitle = llMemoTitle;
    this.rvBasic = rvBasic;
    this.rvComfort = rvComfort;
    this.rvCreation = rvCreation;
    this.rvHappiness = rvHappiness;
    this.rvHoliday = rvHoliday;
    this.rvNature = rvNature;
    this.rvUniverse = rvUniverse;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
    this.tvViewAllBasic = tvViewAllBasic;
    this.tvViewAllComfort = tvViewAllComfort;
    this.tvViewAllCreation = tvViewAllCreation;
    this.tvViewAllHappiness = tvViewAllHappiness;
    this.tvViewAllHoliday = tvViewAllHoliday;
    this.tvViewAllNature = tvViewAllNature;
    this.tvViewAllUniverse = tvViewAllUniverse;
  }

  /**
   * Returns the exact view that was passed to bind, with the whole inflated tree below it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false and attaching is done by hand afterwards; a given
   * parent still supplies the layout parameters that the inflater sets on the root.
   */
  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly; the
    // one-argument overload never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one from inflate, as long as the root is a LinearLayout and
   * every listed id is present below it. ViewBindings.findChildViewById searches the root's
   * descendants but skips the root itself.
   */
  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Assigning id before the lookup, never after, is what keeps the reported id correct when
      // the break is taken.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llMemoTitle;
      LinearLayout llMemoTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMemoTitle == null) {
        break missingId;
      }

      id = R.id.rvBasic;
      RecyclerView rvBasic = ViewBindings.findChildViewById(rootView, id);
      if (rvBasic == null) {
        break missingId;
      }

      id = R.id.rvComfort;
      RecyclerView rvComfort = ViewBindings.findChildViewById(rootView, id);
      if (rvComfort == null) {
        break missingId;
      }

      id = R.id.rvCreation;
      RecyclerView rvCreation = ViewBindings.findChildViewById(rootView, id);
      if (rvCreation == null) {
        break missingId;
      }

      id = R.id.rvHappiness;
      RecyclerView rvHappiness = ViewBindings.findChildViewById(rootView, id);
      if (rvHappiness == null) {
        break missingId;
      }

      id = R.id.rvHoliday;
      RecyclerView rvHoliday = ViewBindings.findChildViewById(rootView, id);
      if (rvHoliday == null) {
        break missingId;
      }

      id = R.id.rvNature;
      RecyclerView rvNature = ViewBindings.findChildViewById(rootView, id);
      if (rvNature == null) {
        break missingId;
      }

      id = R.id.rvUniverse;
      RecyclerView rvUniverse = ViewBindings.findChildViewById(rootView, id);
      if (rvUniverse == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvViewAllBasic;
      TextView tvViewAllBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllBasic == null) {
        break missingId;
      }

      id = R.id.tvViewAllComfort;
      TextView tvViewAllComfort = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllComfort == null) {
        break missingId;
      }

      id = R.id.tvViewAllCreation;
      TextView tvViewAllCreation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllCreation == null) {
        break missingId;
      }

      id = R.id.tvViewAllHappiness;
      TextView tvViewAllHappiness = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllHappiness == null) {
        break missingId;
      }

      id = R.id.tvViewAllHoliday;
      TextView tvViewAllHoliday = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllHoliday == null) {
        break missingId;
      }

      id = R.id.tvViewAllNature;
      TextView tvViewAllNature = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllNature == null) {
        break missingId;
      }

      id = R.id.tvViewAllUniverse;
      TextView tvViewAllUniverse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllUniverse == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded, so every argument is non-null as the
      // constructor's annotations require.
      return new ActivityThemeBinding((LinearLayout) rootView, ivBack, llHeader, llMemoTitle,
          rvBasic, rvComfort, rvCreation, rvHappiness, rvHoliday, rvNature, rvUniverse, tvReset,
          tvTitle, tvViewAllBasic, tvViewAllComfort, tvViewAllCreation, tvViewAllHappiness,
          tvViewAllHoliday, tvViewAllNature, tvViewAllUniverse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
