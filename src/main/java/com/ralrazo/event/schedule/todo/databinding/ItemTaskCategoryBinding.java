/*
 * Wraps a view built from the item_task_category layout and exposes typed references to its
 * LinearLayout root, the ivAdd and ivRawIcon images, the tvContent and tvTitle texts and the
 * viewColor view. The inflate overloads create the view and delegate to bind. bind resolves five
 * children by id in a fixed order and casts the root for llTask; any missing child stops binding
 * with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemTaskCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivRawIcon;

  /**
   * Same object as rootView; bind casts the root for it instead of searching by id.
   */
  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewColor;

  private ItemTaskCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivRawIcon, @NonNull LinearLayout llTask, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivRawIcon = ivRawIcon;
    this.llTask = llTask;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only shapes layout params. addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_task_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivRawIcon;
      ImageView ivRawIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRawIcon == null) {
        break missingId;
      }

      // This cast sits between the ivRawIcon and tvContent lookups, so it runs before the
      // remaining checks. A root that is not a LinearLayout throws ClassCastException here, even
      // if tvContent, tvTitle or viewColor are also missing.
      LinearLayout llTask = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new ItemTaskCategoryBinding((LinearLayout) rootView, ivAdd, ivRawIcon, llTask,
          tvContent, tvTitle, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
