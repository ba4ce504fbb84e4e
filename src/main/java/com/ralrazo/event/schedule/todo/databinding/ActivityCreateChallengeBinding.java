/*
 * Binds the create-challenge screen: a LinearLayout root with six CategoryItemWidget entries, a
 * back icon, three LinearLayouts and a title TextView. inflate builds the view tree and forwards
 * its root to bind. bind resolves the eleven children in field order, stopping at the first absent
 * id and throwing with its resource name. Every field is therefore set once an instance exists,
 * and the private constructor only receives views that bind has already checked.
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
import com.ralrazo.event.schedule.todo.ui.widget.challenge.CategoryItemWidget;

public final class ActivityCreateChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CategoryItemWidget itemBeActive;

  @NonNull
  public final CategoryItemWidget itemBeWeird;

  @NonNull
  public final CategoryItemWidget itemConnect;

  @NonNull
  public final CategoryItemWidget itemEatHealthy;

  @NonNull
  public final CategoryItemWidget itemSelf;

  @NonNull
  public final CategoryItemWidget itemSelfImpove;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llOneTime;

  @NonNull
  public final LinearLayout llRegularHabit;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateChallengeBinding(@NonNull LinearLayout rootView,
      @NonNull CategoryItemWidget itemBeActive, @NonNull CategoryItemWidget itemBeWeird,
      @NonNull CategoryItemWidget itemConnect, @NonNull CategoryItemWidget itemEatHealthy,
      @NonNull CategoryItemWidget itemSelf, @NonNull CategoryItemWidget itemSelfImpove,
      @NonNull ImageView ivBack, @NonNull LinearLayout llHeader, @NonNull LinearLayout llOneTime,
      @NonNull LinearLayout llRegularHabit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemBeActive = itemBeActive;
    this.itemBeWeird = itemBeWeird;
    this.itemConnect = itemConnect;
    this.itemEatHealthy = itemEatHealthy;
    this.itemSelf = itemSelf;
    this.itemSelfImpove = itemSelfImpove;
    this.ivBack = ivBack;
    this.llHeader = llHeader;
    this.llOneTime = llOneTime;
    this.llRegularHabit = llRegularHabit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: with no parent, the root is inflated without container layout params and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own root; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_create_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateChallengeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemBeActive;
      // findChildViewById is generic, so a view with this id that is not a CategoryItemWidget
      // raises ClassCastException on this assignment rather than a null result.
      CategoryItemWidget itemBeActive = ViewBindings.findChildViewById(rootView, id);
      if (itemBeActive == null) {
        break missingId;
      }

      id = R.id.itemBeWeird;
      CategoryItemWidget itemBeWeird = ViewBindings.findChildViewById(rootView, id);
      if (itemBeWeird == null) {
        break missingId;
      }

      id = R.id.itemConnect;
      CategoryItemWidget itemConnect = ViewBindings.findChildViewById(rootView, id);
      if (itemConnect == null) {
        break missingId;
      }

      id = R.id.itemEatHealthy;
      CategoryItemWidget itemEatHealthy = ViewBindings.findChildViewById(rootView, id);
      if (itemEatHealthy == null) {
        break missingId;
      }

      id = R.id.itemSelf;
      CategoryItemWidget itemSelf = ViewBindings.findChildViewById(rootView, id);
      if (itemSelf == null) {
        break missingId;
      }

      id = R.id.itemSelfImpove;
      CategoryItemWidget itemSelfImpove = ViewBindings.findChildViewById(rootView, id);
      if (itemSelfImpove == null) {
        break missingId;
      }

      // The six widget lookups run before ivBack, so a layout missing both a widget and ivBack
      // reports the widget.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llOneTime;
      LinearLayout llOneTime = ViewBindings.findChildViewById(rootView, id);
      if (llOneTime == null) {
        break missingId;
      }

      id = R.id.llRegularHabit;
      LinearLayout llRegularHabit = ViewBindings.findChildViewById(rootView, id);
      if (llRegularHabit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The six widgets share one type, so their argument
      // order must match the constructor's parameter order or fields silently receive the wrong
      // views.
      return new ActivityCreateChallengeBinding((LinearLayout) rootView, itemBeActive, itemBeWeird,
          itemConnect, itemEatHealthy, itemSelf, itemSelfImpove, ivBack, llHeader, llOneTime,
          llRegularHabit, tvTitle);
    }
    // id still holds the failing lookup. For example, if itemBeActive through itemSelfImpove are
    // found but ivBack is not, the message ends in the name for ivBack, of the form
    // package:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
