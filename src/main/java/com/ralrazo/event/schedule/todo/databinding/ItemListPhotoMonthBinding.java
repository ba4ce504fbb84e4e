/*
 * Gives typed access to the item_list_photo_month layout: a month label plus a RecyclerView for a
 * nested list, under a LinearLayout root. inflate builds the tree from item_list_photo_month, and
 * bind then checks for rvListPhoto and tvMonth in that order. A holder comes back only when both
 * are present; otherwise bind throws a NullPointerException naming the first ID it could not find.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemListPhotoMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvListPhoto;

  @NonNull
  public final TextView tvMonth;

  private ItemListPhotoMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvListPhoto, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.rvListPhoto = rvListPhoto;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPhotoMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPhotoMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the layout params. The manual addView below
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_photo_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPhotoMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // rvListPhoto is checked first. If it is missing, tvMonth is never looked up, and the error
      // names rvListPhoto even if tvMonth is also absent.
      id = R.id.rvListPhoto;
      RecyclerView rvListPhoto = ViewBindings.findChildViewById(rootView, id);
      if (rvListPhoto == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root is cast, not searched for, and it must be a LinearLayout.
      return new ItemListPhotoMonthBinding((LinearLayout) rootView, rvListPhoto, tvMonth);
    }
    // getResourceName turns the stored int id into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
