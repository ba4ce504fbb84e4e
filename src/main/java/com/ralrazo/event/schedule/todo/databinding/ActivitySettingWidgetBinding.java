/*
 * Holds typed references to the views of the activity_setting_widget layout, so callers reach them
 * as fields instead of looking each one up by ID. A binding is made either by inflate, which
 * inflates the layout and hands its root to bind, or by calling bind directly on a view that is
 * already inflated. bind looks up every required view once, in a fixed order. It then either
 * passes them all to the private constructor or throws, naming the first ID it could not find.
 * After construction no field changes, and getRoot returns the layout root that contains them all.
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
import androidx.viewpager2.widget.ViewPager2;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.widget.setting.ChooseColorItem;
import com.telriro.ads.PhShimmerBannerAdView;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ViewBinding so generic code can get the root view without knowing this type. Every
 * public field is final, is set only by the constructor, and is never null once an instance
 * exists.
 */
public final class ActivitySettingWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it is missing its ID is reported before any other view is
   * checked.
   */
  @NonNull
  public final PhShimmerBannerAdView banner;

  /**
   * The fifteen ChooseColorItem fields are declared, passed and looked up in text order of their
   * names, so cci10 to cci15 come between cci1 and cci2. Because all of them share one type,
   * swapping two arguments in the constructor call inside bind would still compile but would bind
   * the wrong views. Any edit must keep parameter order and call order in step.
   */
  @NonNull
  public final ChooseColorItem cci1;

  @NonNull
  public final ChooseColorItem cci10;

  @NonNull
  public final ChooseColorItem cci11;

  @NonNull
  public final ChooseColorItem cci12;

  @NonNull
  public final ChooseColorItem cci13;

  @NonNull
  public final ChooseColorItem cci14;

  @NonNull
  public final ChooseColorItem cci15;

  @NonNull
  public final ChooseColorItem cci2;

  @NonNull
  public final ChooseColorItem cci3;

  @NonNull
  public final ChooseColorItem cci4;

  @NonNull
  public final ChooseColorItem cci5;

  @NonNull
  public final ChooseColorItem cci6;

  @NonNull
  public final ChooseColorItem cci7;

  @NonNull
  public final ChooseColorItem cci8;

  @NonNull
  public final ChooseColorItem cci9;

  @NonNull
  public final GifImageView gifHelp;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDialogColor;

  /**
   * ivDot1 to ivDot8 are all ImageView. As with the cci fields, an argument out of order in bind
   * would assign the wrong view with no compile error.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  @NonNull
  public final ImageView ivDot5;

  @NonNull
  public final ImageView ivDot6;

  @NonNull
  public final ImageView ivDot7;

  @NonNull
  public final ImageView ivDot8;

  @NonNull
  public final LinearLayout llChooseColor1;

  @NonNull
  public final LinearLayout llChooseColor2;

  /**
   * Declared as ConstraintLayout. bind fetches it with that type, so the element with this ID must
   * be a ConstraintLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llHeader;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleHelp;

  /**
   * Checked last in bind, so it is reported missing only when every other view was found.
   */
  @NonNull
  public final ViewPager2 vpTypeWidget;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument is
   * non-null. The constructor itself only stores references and does no checking.
   */
  private ActivitySettingWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ChooseColorItem cci1,
      @NonNull ChooseColorItem cci10, @NonNull ChooseColorItem cci11,
      @NonNull ChooseColorItem cci12, @NonNull ChooseColorItem cci13,
      @NonNull ChooseColorItem cci14, @NonNull ChooseColorItem cci15, @NonNull ChooseColorItem cci2,
      @NonNull ChooseColorItem cci3, @NonNull ChooseColorItem cci4, @NonNull ChooseColorItem cci5,
      @NonNull ChooseColorItem cci6, @NonNull ChooseColorItem cci7, @NonNull ChooseColorItem cci8,
      @NonNull ChooseColorItem cci9, @NonNull GifImageView gifHelp, @NonNull ImageView ivBack,
      @NonNull ImageView ivDialogColor, @NonNull ImageView ivDot1, @NonNull ImageView ivDot2,
      @NonNull ImageView ivDot3, @NonNull ImageView ivDot4, @NonNull ImageView ivDot5,
      @NonNull ImageView ivDot6, @NonNull ImageView ivDot7, @NonNull ImageView ivDot8,
      @NonNull LinearLayout llChooseColor1, @NonNull LinearLayout llChooseColor2,
      @NonNull ConstraintLayout llHeader, @NonNull TextView tvHelp, @NonNull TextView tvReset,
      @NonNull TextView tvSave, @NonNull TextView tvTitle, @NonNull TextView tvTitleHelp,
      @NonNull ViewPager2 vpTypeWidget) {
    this.rootView = rootView;
    this.banner = banner;
    this.cci1 = cci1;
    this.cci10 = cci10;
    this.cci11 = cci11;
    this.cci12 = cci12;
    this.cci13 = cci13;
    this.cci14 = cci14;
    this.cci15 = cci15;
    this.cci2 = cci2;
    this.cci3 = cci3;
    this.cci4 = cci4;
    this.cci5 = cci5;
    this.cci6 = cci6;
    this.cci7 = cci7;
    this.cci8 = cci8;
    this.cci9 = cci9;
    this.gifHelp = gifHelp;
    this.ivBack = ivBack;
    this.ivDialogColor = ivDialogColor;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivDot5 = ivDot5;
    this.ivDot6 = ivDot6;
    this.ivDot7 = ivDot7;
    this.ivDot8 = ivDot8;
    this.llChooseColor1 = llChooseColor1;
    this.llChooseColor2 = llChooseColor2;
    this.llHeader = llHeader;
    this.tvHelp = tvHelp;
    this.tvReset = tvReset;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTitleHelp = tvTitleHelp;
    this.vpTypeWidget = vpTypeWidget;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, not a copy or a parent.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container. The caller must attach getRoot itself.
   */
  @NonNull
  public static ActivitySettingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater so that the call returns the layout's own root rather
   * than the parent, which bind needs. The parent is still used to build the root's layout params.
   * When attachToParent is true, the root is added afterwards, which requires parent to be
   * non-null even though it is marked Nullable.
   */
  @NonNull
  public static ActivitySettingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_widget, parent, false);
    if (attachToParent) {
      // Added before bind runs, so the returned binding wraps a view already placed in the
      // parent's hierarchy.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, but it must be a ConstraintLayout whose descendants include every ID below
   * with the matching view classes. The method does not inflate anything, so it can wrap a view
   * that was inflated elsewhere.
   */
  @NonNull
  public static ActivitySettingWidgetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, and a null result breaks straight out of this block.
    // The normal path returns from inside the block, so the code after it runs only on failure.
    // For example, if every view up to ivDot2 is found but ivDot3 is absent, id equals R.id.ivDot3
    // when control leaves, and no later view is searched.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView. Its generic result is checked against
      // the declared type at this assignment, so a view of another class throws ClassCastException
      // here instead of producing null.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cci1;
      ChooseColorItem cci1 = ViewBindings.findChildViewById(rootView, id);
      if (cci1 == null) {
        break missingId;
      }

      id = R.id.cci10;
      ChooseColorItem cci10 = ViewBindings.findChildViewById(rootView, id);
      if (cci10 == null) {
        break missingId;
      }

      id = R.id.cci11;
      ChooseColorItem cci11 = ViewBindings.findChildViewById(rootView, id);
      if (cci11 == null) {
        break missingId;
      }

      id = R.id.cci12;
      ChooseColorItem cci12 = ViewBindings.findChildViewById(rootView, id);
      if (cci12 == null) {
        break missingId;
      }

      id = R.id.cci13;
      ChooseColorItem cci13 = ViewBindings.findChildViewById(rootView, id);
      if (cci13 == null) {
        break missingId;
      }

      id = R.id.cci14;
      ChooseColorItem cci14 = ViewBindings.findChildViewById(rootView, id);
      if (cci14 == null) {
        break missingId;
      }

      id = R.id.cci15;
      ChooseColorItem cci15 = ViewBindings.findChildViewById(rootView, id);
      if (cci15 == null) {
        break missingId;
      }

      id = R.id.cci2;
      ChooseColorItem cci2 = ViewBindings.findChildViewById(rootView, id);
      if (cci2 == null) {
        break missingId;
      }

      id = R.id.cci3;
      ChooseColorItem cci3 = ViewBindings.findChildViewById(rootView, id);
      if (cci3 == null) {
        break missingId;
      }

      id = R.id.cci4;
      ChooseColorItem cci4 = ViewBindings.findChildViewById(rootView, id);
      if (cci4 == null) {
        break missingId;
      }

      id = R.id.cci5;
      ChooseColorItem cci5 = ViewBindings.findChildViewById(rootView, id);
      if (cci5 == null) {
        break missingId;
      }

      id = R.id.cci6;
      ChooseColorItem cci6 = ViewBindings.findChildViewById(rootView, id);
      if (cci6 == null) {
        break missingId;
      }

      id = R.id.cci7;
      ChooseColorItem cci7 = ViewBindings.findChildViewById(rootView, id);
      if (cci7 == null) {
        break missingId;
      }

      id = R.id.cci8;
      ChooseColorItem cci8 = ViewBindings.findChildViewById(rootView, id);
      if (cci8 == null) {
        break missingId;
      }

      id = R.id.cci9;
      ChooseColorItem cci9 = ViewBindings.findChildViewById(rootView, id);
      if (cci9 == null) {
        break missingId;
      }

      id = R.id.gifHelp;
      GifImageView gifHelp = ViewBindings.findChildViewById(rootView, id);
      if (gifHelp == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDialogColor;
      ImageView ivDialogColor = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogColor == null) {
        break missingId;
      }

      id = R.id.ivDot1;
      ImageView ivDot1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot1 == null) {
        break missingId;
      }

      id = R.id.ivDot2;
      ImageView ivDot2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot2 == null) {
        break missingId;
      }

      id = R.id.ivDot3;
      ImageView ivDot3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot3 == null) {
        break missingId;
      }

      id = R.id.ivDot4;
      ImageView ivDot4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot4 == null) {
        break missingId;
      }

      id = R.id.ivDot5;
      ImageView ivDot5 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot5 == null) {
        break missingId;
      }

      id = R.id.ivDot6;
      ImageView ivDot6 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot6 == null) {
        break missingId;
      }

      id = R.id.ivDot7;
      ImageView ivDot7 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot7 == null) {
        break missingId;
      }

      id = R.id.ivDot8;
      ImageView ivDot8 = ViewBindings.findChildViewById(rootView, id);
      if (ivDot8 == null) {
        break missingId;
      }

      id = R.id.llChooseColor1;
      LinearLayout llChooseColor1 = ViewBindings.findChildViewById(rootView, id);
      if (llChooseColor1 == null) {
        break missingId;
      }

      id = R.id.llChooseColor2;
      LinearLayout llChooseColor2 = ViewBindings.findChildViewById(rootView, id);
      if (llChooseColor2 == null) {
        break missingId;
      }

      id = R.id.llHeader;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tvHelp;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleHelp;
      TextView tvTitleHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleHelp == null) {
        break missingId;
      }

      id = R.id.vpTypeWidget;
      ViewPager2 vpTypeWidget = ViewBindings.findChildViewById(rootView, id);
      if (vpTypeWidget == null) {
        break missingId;
      }

      // The cast of rootView happens only after every child has been found, so a root that is not
      // a ConstraintLayout throws ClassCastException here, not the missing-view exception.
      return new ActivitySettingWidgetBinding((ConstraintLayout) rootView, banner, cci1, cci10,
          cci11, cci12, cci13, cci14, cci15, cci2, cci3, cci4, cci5, cci6, cci7, cci8, cci9, gifHelp,
          ivBack, ivDialogColor, ivDot1, ivDot2, ivDot3, ivDot4, ivDot5, ivDot6, ivDot7, ivDot8,
          llChooseColor1, llChooseColor2, llHeader, tvHelp, tvReset, tvSave, tvTitle, tvTitleHelp,
          vpTypeWidget);
    }
    // getResourceName gives the full resource name in package:type/entry form, so the message
    // names the absent view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the NonNull promise on bind. A caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
