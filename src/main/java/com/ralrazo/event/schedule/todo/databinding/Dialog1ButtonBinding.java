/*
 * Binds the dialog_1_button layout, whose root is a CardView, to fields for its title, content
 * text, OK label and a divider view. Inflation through either inflate overload always finishes in
 * bind. bind resolves four children by ID in a fixed order and throws a NullPointerException,
 * naming the first one it cannot find. The binding holds only final references set in the private
 * constructor.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class Dialog1ButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitleDialog;

  /**
   * Declared as plain View, so bind accepts any view class under this ID without a cast failure.
   */
  @NonNull
  public final View viewHorizontal;

  private Dialog1ButtonBinding(@NonNull CardView rootView, @NonNull TextView tvContent,
      @NonNull TextView tvOk, @NonNull TextView tvTitleDialog, @NonNull View viewHorizontal) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvTitleDialog = tvTitleDialog;
    this.viewHorizontal = viewHorizontal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dialog1ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so when attachToParent is true the parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_1_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dialog1ButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tvContent;
      // The four lookups run tvContent, tvOk, tvTitleDialog, viewHorizontal, and each reassigns id
      // so the thrower below names whichever failed first.
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitleDialog;
      TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDialog == null) {
        break missingId;
      }

      id = R.id.viewHorizontal;
      View viewHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (viewHorizontal == null) {
        break missingId;
      }

      // The CardView cast happens last, so a root of another class throws ClassCastException only
      // after every child was found.
      return new Dialog1ButtonBinding((CardView) rootView, tvContent, tvOk, tvTitleDialog,
          viewHorizontal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With tvOk and viewHorizontal both missing, the message names tvOk, because the block exits
    // at the first null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
