/*
 * Gives typed access to the item_language layout under a ConstraintLayout root: an icon, a label,
 * a check container and a plain View named viewBelow. Both inflate overloads pass the new tree to
 * bind. bind looks up the four children in turn and stops at the first one missing. Only when all
 * four are found does it build the holder, so callers can use every field without null checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, held again under this name, so clItemLang == getRoot().
   */
  @NonNull
  public final ConstraintLayout clItemLang;

  @NonNull
  public final ImageView ivLanguagePack;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvLanguagePack;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewBelow;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemLang, @NonNull ImageView ivLanguagePack,
      @NonNull LinearLayout llCheck, @NonNull TextView tvLanguagePack, @NonNull View viewBelow) {
    this.rootView = rootView;
    this.clItemLang = clItemLang;
    this.ivLanguagePack = ivLanguagePack;
    this.llCheck = llCheck;
    this.tvLanguagePack = tvLanguagePack;
    this.viewBelow = viewBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken by cast, since findChildViewById never matches the view it starts from.
      // A non-ConstraintLayout root fails with a ClassCastException before any child lookup.
      ConstraintLayout clItemLang = (ConstraintLayout) rootView;

      // The lookup order sets which ID is reported. For example, if both ivLanguagePack and
      // viewBelow are absent, the first check breaks out and the message names ivLanguagePack.
      id = R.id.ivLanguagePack;
      ImageView ivLanguagePack = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguagePack == null) {
        break missingId;
      }

      id = R.id.llCheck;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tvLanguagePack;
      TextView tvLanguagePack = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguagePack == null) {
        break missingId;
      }

      id = R.id.viewBelow;
      View viewBelow = ViewBindings.findChildViewById(rootView, id);
      if (viewBelow == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, clItemLang, ivLanguagePack,
          llCheck, tvLanguagePack, viewBelow);
    }
    // At this point id is the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
