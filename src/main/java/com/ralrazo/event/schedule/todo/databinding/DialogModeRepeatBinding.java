/*
 * Binds the repeat-mode dialog layout: a root LinearLayout holding a tab row, a ViewPager2, a
 * title, OK and cancel texts, and four text views for day, week, month and year. inflate creates
 * the tree from the layout resource and passes it to bind. bind also serves trees built elsewhere.
 * bind resolves the nine children in a fixed order and builds the binding only after all of them
 * are found; otherwise it throws naming the first missing id. The references are final, so one
 * binding always refers to the same views as the tree it was built from.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;

public final class DialogModeRepeatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTab;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvEveryDay;

  @NonNull
  public final TextView tvEveryMonth;

  @NonNull
  public final TextView tvEveryWeek;

  @NonNull
  public final TextView tvEveryYear;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpRepeat;

  /**
   * Reached only from bind; the views it stores are the ones bind has already found.
   */
  private DialogModeRepeatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTab,
      @NonNull TextView tvCancel, @NonNull TextView tvEveryDay, @NonNull TextView tvEveryMonth,
      @NonNull TextView tvEveryWeek, @NonNull TextView tvEveryYear, @NonNull TextView tvOk,
      @NonNull TextView tvTitle, @NonNull ViewPager2 vpRepeat) {
    this.rootView = rootView;
    this.llTab = llTab;
    this.tvCancel = tvCancel;
    this.tvEveryDay = tvEveryDay;
    this.tvEveryMonth = tvEveryMonth;
    this.tvEveryWeek = tvEveryWeek;
    this.tvEveryYear = tvEveryYear;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.vpRepeat = vpRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModeRepeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModeRepeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view, and what bind receives, is this layout's own
    // root and not the parent.
    View root = inflater.inflate(R.layout.dialog_mode_repeat, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModeRepeatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If tvEveryMonth is missing, id holds R.id.tvEveryMonth when the break lands. The message
    // names it, and the week, year, OK, title and pager lookups are skipped.
    missingId: {
      id = R.id.llTab;
      LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
      if (llTab == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEveryDay;
      TextView tvEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryDay == null) {
        break missingId;
      }

      id = R.id.tvEveryMonth;
      TextView tvEveryMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryMonth == null) {
        break missingId;
      }

      id = R.id.tvEveryWeek;
      TextView tvEveryWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryWeek == null) {
        break missingId;
      }

      id = R.id.tvEveryYear;
      TextView tvEveryYear = ViewBindings.findChildViewById(rootView, id);
      if (tvEveryYear == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpRepeat;
      // The lookup result is assigned to ViewPager2, so the view with this id must be a ViewPager2
      // or a ClassCastException follows.
      ViewPager2 vpRepeat = ViewBindings.findChildViewById(rootView, id);
      if (vpRepeat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogModeRepeatBinding((LinearLayout) rootView, llTab, tvCancel, tvEveryDay,
          tvEveryMonth, tvEveryWeek, tvEveryYear, tvOk, tvTitle, vpRepeat);
    }
    // Reached only by a break, so id always holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
