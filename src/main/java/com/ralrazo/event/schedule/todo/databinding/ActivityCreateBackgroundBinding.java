/*
 * Binds the create-background screen, a LinearLayout root with eighteen child references ranging
 * from plain TextViews to a MonthView, two RoundedImageViews, a Slider and a ConstraintLayout
 * Group. Three of those children are included sub-layouts. For each of them bind stores a nested
 * LayoutSelectColorCustomBinding instead of the raw view, so the color pickers' own children are
 * reached through those objects. inflate builds the tree and passes its root to bind, which checks
 * ids one by one in field order and throws on the first missing one, so a returned instance has no
 * null field.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.calendar.views.MonthView;
import com.google.android.material.slider.Slider;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityCreateBackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Group applies visibility and elevation to the views it references rather
   * than containing them; it is found by id like any other child.
   */
  @NonNull
  public final Group grPhoto;

  @NonNull
  public final ImageView ivBack;

  /**
   * Holds the binding object built from the included sub-layout's view, not that view itself.
   */
  @NonNull
  public final LayoutSelectColorCustomBinding layoutColorBackground;

  @NonNull
  public final LayoutSelectColorCustomBinding layoutColorDay;

  /**
   * Same kind of nested binding as layoutColorBackground and layoutColorDay, built from the view
   * with id layoutColorTitleWeek.
   */
  @NonNull
  public final LayoutSelectColorCustomBinding layoutColorTitleWeek;

  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final MonthView monthView;

  @NonNull
  public final RoundedImageView rivCalendar;

  @NonNull
  public final RoundedImageView rivPhoto;

  @NonNull
  public final RecyclerView rvEffect;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final Slider sliderOpacity;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvOpacity;

  @NonNull
  public final TextView tvPercentOpa;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private; bind is the only caller and passes the three color bindings in the order background,
   * day, title-week, matching the field order.
   */
  private ActivityCreateBackgroundBinding(@NonNull LinearLayout rootView, @NonNull Group grPhoto,
      @NonNull ImageView ivBack,
      @NonNull LayoutSelectColorCustomBinding layoutColorBackground,
      @NonNull LayoutSelectColorCustomBinding layoutColorDay,
      @NonNull LayoutSelectColorCustomBinding layoutColorTitleWeek,
      @NonNull ConstraintLayout llHeader, @NonNull MonthView monthView,
      @NonNull RoundedImageView rivCalendar, @NonNull RoundedImageView rivPhoto,
      @NonNull RecyclerView rvEffect, @NonNull RecyclerView rvOption,
      @NonNull Slider sliderOpacity, @NonNull TextView tvClear, @NonNull TextView tvOpacity,
      @NonNull TextView tvPercentOpa, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.grPhoto = grPhoto;
    this.ivBack = ivBack;
    this.layoutColorBackground = layoutColorBackground;
    this.layoutColorDay = layoutColorDay;
    this.layoutColorTitleWeek = layoutColorTitleWeek;
    this.llHeader = llHeader;
    this.monthView = monthView;
    this.rivCalendar = rivCalendar;
    this.rivPhoto = rivPhoto;
    this.rvEffect = rvEffect;
    this.rvOption = rvOption;
    this.sliderOpacity = sliderOpacity;
    this.tvClear = tvClear;
    this.tvOpacity = tvOpacity;
    this.tvPercentOpa = tvPercentOpa;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root even when a parent is given; the root is added to
    // the parent below only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_create_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.grPhoto;
      // findChildViewById is generic, so the cast to each local's type happens on assignment. A
      // view with this id but of another class throws ClassCastException here rather than taking
      // the break path.
      Group grPhoto = ViewBindings.findChildViewById(rootView, id);
      if (grPhoto == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutColorBackground;
      // Looked up as a plain View, because only the nested binding's bind needs it.
      View layoutColorBackground = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorBackground == null) {
        break missingId;
      }
      // The nested bind runs at once, before the next id is searched, so anything it throws comes
      // ahead of the checks on layoutColorDay and later views. Its result, not the raw view, is
      // what the instance stores.
      LayoutSelectColorCustomBinding binding_layoutColorBackground = LayoutSelectColorCustomBinding.bind(layoutColorBackground);

      id = R.id.layoutColorDay;
      View layoutColorDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorDay == null) {
        break missingId;
      }
      // Wrapped straight after its lookup, as with layoutColorBackground.
      LayoutSelectColorCustomBinding binding_layoutColorDay = LayoutSelectColorCustomBinding.bind(layoutColorDay);

      id = R.id.layoutColorTitleWeek;
      View layoutColorTitleWeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorTitleWeek == null) {
        break missingId;
      }
      LayoutSelectColorCustomBinding binding_layoutColorTitleWeek = LayoutSelectColorCustomBinding.bind(layoutColorTitleWeek);

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.monthView;
      MonthView monthView = ViewBindings.findChildViewById(rootView, id);
      if (monthView == null) {
        break missingId;
      }

      id = R.id.rivCalendar;
      RoundedImageView rivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rivCalendar == null) {
        break missingId;
      }

      id = R.id.rivPhoto;
      RoundedImageView rivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rivPhoto == null) {
        break missingId;
      }

      id = R.id.rvEffect;
      RecyclerView rvEffect = ViewBindings.findChildViewById(rootView, id);
      if (rvEffect == null) {
        break missingId;
      }

      id = R.id.rvOption;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.sliderOpacity;
      Slider sliderOpacity = ViewBindings.findChildViewById(rootView, id);
      if (sliderOpacity == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvOpacity;
      TextView tvOpacity = ViewBindings.findChildViewById(rootView, id);
      if (tvOpacity == null) {
        break missingId;
      }

      id = R.id.tvPercentOpa;
      TextView tvPercentOpa = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOpa == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Arguments go in constructor
      // order, so neighbours of the same type, such as rivCalendar and rivPhoto or the six
      // TextViews, must not be swapped.
      return new ActivityCreateBackgroundBinding((LinearLayout) rootView, grPhoto, ivBack,
          binding_layoutColorBackground, binding_layoutColorDay, binding_layoutColorTitleWeek,
          llHeader, monthView, rivCalendar, rivPhoto, rvEffect, rvOption, sliderOpacity, tvClear,
          tvOpacity, tvPercentOpa, tvSave, tvTitle, tvUpload);
    }
    // Reached only by break, when id holds the first lookup in order that returned null. For
    // example, if everything up to sliderOpacity is found and tvClear is not, the message names
    // tvClear even if tvUpload is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
