/*
 * Gives typed access to the URL and location input layout, whose root is a LinearLayout holding
 * eight required children. The inflate overloads turn the layout resource into a tree and hand its
 * root to bind. bind finds each child by id in a fixed order and creates the holder only when all
 * eight exist. Otherwise it throws a NullPointerException that names the first id not found.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class LayoutInputUrlLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clInput;

  @NonNull
  public final EditText etLocation;

  @NonNull
  public final EditText etUrl;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llUrl;

  /**
   * The constructor is private, so every instance comes from bind with all eight views already
   * found.
   */
  private LayoutInputUrlLocationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clInput, @NonNull EditText etLocation, @NonNull EditText etUrl,
      @NonNull ImageView ivAdd, @NonNull ImageView ivLocation, @NonNull ImageView ivUrl,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llUrl) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etLocation = etLocation;
    this.etUrl = etUrl;
    this.ivAdd = ivAdd;
    this.ivLocation = ivLocation;
    this.ivUrl = ivUrl;
    this.llLocation = llLocation;
    this.llUrl = llUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputUrlLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputUrlLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's LayoutParams can be built. Attaching happens
    // separately below, and a null parent combined with attachToParent set to true fails at
    // addView.
    View root = inflater.inflate(R.layout.layout_input_url_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputUrlLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clInput is looked up first, so if several views are missing it is the one the exception
      // reports.
      id = R.id.clInput;
      LinearLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.etLocation;
      EditText etLocation = ViewBindings.findChildViewById(rootView, id);
      if (etLocation == null) {
        break missingId;
      }

      id = R.id.etUrl;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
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

      // The cast throws a ClassCastException if the bound root is not a LinearLayout, even though
      // every child was found.
      return new LayoutInputUrlLocationBinding((LinearLayout) rootView, clInput, etLocation, etUrl,
          ivAdd, ivLocation, ivUrl, llLocation, llUrl);
    }
    // At this point id still holds the id whose lookup returned null, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
