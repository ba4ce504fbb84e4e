/*
 * Gives typed access to the views of the activity_detail_diary layout, whose root is a
 * LinearLayout. inflate inflates that layout and may add it to a parent, then passes the root to
 * bind. bind resolves nineteen required children by id, one at a time, and aborts with a
 * NullPointerException naming the first missing one. Only bind can create an instance, and every
 * reference in it is final. Callers therefore get either a fully populated binding or an
 * exception, never a partial one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityDetailDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llUrl;

  /**
   * This class only locates the list. Items show only after the caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleDiary;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Arguments arrive in the order bind passes them. Many of them share a type: six ImageViews,
   * five LinearLayouts and seven TextViews. Swapping two of the same type still compiles but binds
   * the wrong views.
   */
  private ActivityDetailDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDetail, @NonNull ImageView ivLocation, @NonNull ImageView ivMood,
      @NonNull ImageView ivMore, @NonNull ImageView ivUrl, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llImage,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llUrl, @NonNull RecyclerView rvImage,
      @NonNull TextView tvImage, @NonNull TextView tvLocation, @NonNull TextView tvTitleDetail,
      @NonNull TextView tvTitleDiary, @NonNull TextView tvTitleLocation,
      @NonNull TextView tvTitleUrl, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLocation = ivLocation;
    this.ivMood = ivMood;
    this.ivMore = ivMore;
    this.ivUrl = ivUrl;
    this.llDetail = llDetail;
    this.llHeader = llHeader;
    this.llImage = llImage;
    this.llLocation = llLocation;
    this.llUrl = llUrl;
    this.rvImage = rvImage;
    this.tvImage = tvImage;
    this.tvLocation = tvLocation;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleDiary = tvTitleDiary;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This returns the same LinearLayout that bind received after its cast.
    return rootView;
  }

  @NonNull
  public static ActivityDetailDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets layout params only from the layout's own attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind requires.
    // Inflating with true would return the parent. The parent is still passed so its layout params
    // are generated for the root.
    View root = inflater.inflate(R.layout.activity_detail_diary, parent, false);
    if (attachToParent) {
      // This branch requires a non-null parent. Calling inflate(inflater, null, true) throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor arguments. id is reassigned before each
      // search, so after a break it names the view that failed. For example, if llHeader is
      // missing, the six image lookups succeed, llDetail succeeds, and the exception names
      // R.id.llHeader.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llImage;
      LinearLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.rvImage;
      // findChildViewById returns the generic type the caller asks for. If the id belongs to a
      // view of another class, this assignment throws ClassCastException instead of returning
      // null.
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tvImage;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleDiary;
      TextView tvTitleDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDiary == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleUrl;
      TextView tvTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrl == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout. That happens
      // even if all nineteen children were found.
      return new ActivityDetailDiaryBinding((LinearLayout) rootView, ivBack, ivDetail, ivLocation,
          ivMood, ivMore, ivUrl, llDetail, llHeader, llImage, llLocation, llUrl, rvImage, tvImage,
          tvLocation, tvTitleDetail, tvTitleDiary, tvTitleLocation, tvTitleUrl, tvUrl);
    }
    // getResourceName gives the name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
