/*
 * Binds the item_automatic layout, a LinearLayout holding five ImageViews, a SwitchCompat and a
 * TextView, to typed final fields. inflate inflates the layout and passes the root to bind, and
 * bind may also be called on a root inflated elsewhere. bind finds the seven children in
 * declaration order and throws on the first one that is absent, so a returned object never carries
 * a null view.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemAutomaticBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDark;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRadioDark;

  @NonNull
  public final ImageView ivRadioLight;

  @NonNull
  public final SwitchCompat scAuto;

  @NonNull
  public final TextView tvAutomatic;

  private ItemAutomaticBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDark,
      @NonNull ImageView ivLight, @NonNull ImageView ivLogo, @NonNull ImageView ivRadioDark,
      @NonNull ImageView ivRadioLight, @NonNull SwitchCompat scAuto,
      @NonNull TextView tvAutomatic) {
    this.rootView = rootView;
    this.ivDark = ivDark;
    this.ivLight = ivLight;
    this.ivLogo = ivLogo;
    this.ivRadioDark = ivRadioDark;
    this.ivRadioLight = ivRadioLight;
    this.scAuto = scAuto;
    this.tvAutomatic = tvAutomatic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomaticBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params apply. Adding is done below only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_automatic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomaticBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so leaving the label leaves id on the failing view.
      // Children are checked in this order, from ivDark first to tvAutomatic last.
      id = R.id.ivDark;
      ImageView ivDark = ViewBindings.findChildViewById(rootView, id);
      if (ivDark == null) {
        break missingId;
      }

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRadioDark;
      ImageView ivRadioDark = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioDark == null) {
        break missingId;
      }

      id = R.id.ivRadioLight;
      ImageView ivRadioLight = ViewBindings.findChildViewById(rootView, id);
      if (ivRadioLight == null) {
        break missingId;
      }

      id = R.id.scAuto;
      // findChildViewById is generic, so the result is cast to SwitchCompat on assignment; a child
      // of another type with this id throws ClassCastException.
      SwitchCompat scAuto = ViewBindings.findChildViewById(rootView, id);
      if (scAuto == null) {
        break missingId;
      }

      id = R.id.tvAutomatic;
      TextView tvAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (tvAutomatic == null) {
        break missingId;
      }

      return new ItemAutomaticBinding((LinearLayout) rootView, ivDark, ivLight, ivLogo, ivRadioDark,
          ivRadioLight, scAuto, tvAutomatic);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
