/*
 * Gives typed access to the views of the dialog_select_startweek layout, whose root is a CardView
 * holding a RecyclerView, two TextViews and two plain Views. Either inflate overload builds the
 * view tree and hands it to bind. bind looks up each of the five children by id and returns a
 * binding only when all are present; otherwise it throws, naming the first id it could not find.
 * getRoot returns the top of the tree so a caller can place it in a dialog.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class DialogSelectStartweekBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to CardView, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvStartWeek;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final View viewHorizontal;

  @NonNull
  public final View viewVertical;

  private DialogSelectStartweekBinding(@NonNull CardView rootView, @NonNull RecyclerView rvStartWeek,
      @NonNull TextView tvCancel, @NonNull TextView tvDone, @NonNull View viewHorizontal,
      @NonNull View viewVertical) {
    this.rootView = rootView;
    this.rvStartWeek = rvStartWeek;
    this.tvCancel = tvCancel;
    this.tvDone = tvDone;
    this.viewHorizontal = viewHorizontal;
    this.viewVertical = viewVertical;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectStartweekBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectStartweekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only supplies layout params here, and
    // the addView below does the attaching. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_select_startweek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectStartweekBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing child can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if tvDone is absent, rvStartWeek
    // and tvCancel pass, the break happens with id set to tvDone, and the other two are never
    // searched.
    missingId: {
      id = R.id.rvStartWeek;
      RecyclerView rvStartWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvStartWeek == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDone;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      id = R.id.viewVertical;
      View viewVertical = ViewBindings.findChildViewById(rootView, id);
      if (viewVertical == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new DialogSelectStartweekBinding((CardView) rootView, rvStartWeek, tvCancel, tvDone,
          viewHorizontal, viewVertical);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
