/*
 * Gives typed access to the views of the new-challenge layout, so callers read fields instead of
 * looking views up by id themselves. Control runs one way: the three-argument inflate builds the
 * view tree from the layout resource and passes its root to bind. bind looks up 30 child ids in a
 * fixed order and calls the private constructor only when every one is found. Code that already
 * holds an inflated tree can call bind directly. All fields are final and set once, so a binding
 * always refers to the same tree.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityNewChallengeBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; it is the same object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds a descendant of rootView found by its id in bind. Because bind
   * throws rather than storing null, every field is non-null once a binding exists.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEndDate;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivSelectColor;

  @NonNull
  public final ImageView ivSelectIcon;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llIconEndDate;

  @NonNull
  public final LinearLayout llIconReminder;

  @NonNull
  public final LinearLayout llIconRepeat;

  @NonNull
  public final LinearLayout llIconStartDate;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final SwitchCompat scReminder;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDateContent;

  @NonNull
  public final TextView tvIcon;

  @NonNull
  public final TextView tvPromise;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatContent;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDateContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every view; the
   * arguments follow the order of the fields.
   */
  private ActivityNewChallengeBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivBack, @NonNull ImageView ivEndDate, @NonNull ImageView ivName,
      @NonNull ImageView ivReminder, @NonNull ImageView ivRepeat,
      @NonNull ImageView ivSelectColor, @NonNull ImageView ivSelectIcon,
      @NonNull ImageView ivStartDate, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llIconEndDate,
      @NonNull LinearLayout llIconReminder, @NonNull LinearLayout llIconRepeat,
      @NonNull LinearLayout llIconStartDate, @NonNull LinearLayout llReminder,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llStartDate,
      @NonNull SwitchCompat scReminder, @NonNull TextView tvColor, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndDateContent, @NonNull TextView tvIcon, @NonNull TextView tvPromise,
      @NonNull TextView tvReminder, @NonNull TextView tvRepeat, @NonNull TextView tvRepeatContent,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartDateContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivEndDate = ivEndDate;
    this.ivName = ivName;
    this.ivReminder = ivReminder;
    this.ivRepeat = ivRepeat;
    this.ivSelectColor = ivSelectColor;
    this.ivSelectIcon = ivSelectIcon;
    this.ivStartDate = ivStartDate;
    this.llEndDate = llEndDate;
    this.llHeader = llHeader;
    this.llIconEndDate = llIconEndDate;
    this.llIconReminder = llIconReminder;
    this.llIconRepeat = llIconRepeat;
    this.llIconStartDate = llIconStartDate;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.llStartDate = llStartDate;
    this.scReminder = scReminder;
    this.tvColor = tvColor;
    this.tvEndDate = tvEndDate;
    this.tvEndDateContent = tvEndDateContent;
    this.tvIcon = tvIcon;
    this.tvPromise = tvPromise;
    this.tvReminder = tvReminder;
    this.tvRepeat = tvRepeat;
    this.tvRepeatContent = tvRepeatContent;
    this.tvStartDate = tvStartDate;
    this.tvStartDateContent = tvStartDateContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root the tree was built from, not a copy, so a caller can display it or add it to
   * a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The root's layout params therefore come from
   * whatever container it is later added to, not from a parent at inflation time.
   */
  @NonNull
  public static ActivityNewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. A null
   * parent with false is allowed and gives a detached tree.
   */
  @NonNull
  public static ActivityNewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. Passing parent still lets the inflater build layout
    // params suited to that parent.
    View root = inflater.inflate(R.layout.activity_new_challenge, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, gives the same result as attaching inside inflate but
      // keeps root pointing at the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewChallengeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup that fails breaks out of this labeled block to the code after it. Control only
    // reaches the return at the end when all 30 views were found.
    missingId: {
      // id is overwritten before every lookup, so after a break it still holds the id of the view
      // that was missing.
      id = R.id.etName;
      // findChildViewById searches the root's descendants and returns null when no view has this
      // id. The result is assigned to the declared type without a check, so a view of another type
      // under this id fails with a cast error instead.
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEndDate;
      ImageView ivEndDate = ViewBindings.findChildViewById(rootView, id);
      if (ivEndDate == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivSelectColor;
      ImageView ivSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColor == null) {
        break missingId;
      }

      id = R.id.ivSelectIcon;
      ImageView ivSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectIcon == null) {
        break missingId;
      }

      id = R.id.ivStartDate;
      ImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.llEndDate;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llIconEndDate;
      LinearLayout llIconEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llIconEndDate == null) {
        break missingId;
      }

      id = R.id.llIconReminder;
      LinearLayout llIconReminder = ViewBindings.findChildViewById(rootView, id);
      if (llIconReminder == null) {
        break missingId;
      }

      id = R.id.llIconRepeat;
      LinearLayout llIconRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llIconRepeat == null) {
        break missingId;
      }

      id = R.id.llIconStartDate;
      LinearLayout llIconStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llIconStartDate == null) {
        break missingId;
      }

      id = R.id.llReminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.llRepeat;
      LinearLayout llRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.llStartDate;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      // Lookups stop at the first missing id. If both scReminder and tvTitle were absent, only
      // scReminder would be reported.
      id = R.id.scReminder;
      SwitchCompat scReminder = ViewBindings.findChildViewById(rootView, id);
      if (scReminder == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndDateContent;
      TextView tvEndDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDateContent == null) {
        break missingId;
      }

      id = R.id.tvIcon;
      TextView tvIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvIcon == null) {
        break missingId;
      }

      id = R.id.tvPromise;
      TextView tvPromise = ViewBindings.findChildViewById(rootView, id);
      if (tvPromise == null) {
        break missingId;
      }

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvRepeatContent;
      TextView tvRepeatContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatContent == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartDateContent;
      TextView tvStartDateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateContent == null) {
        break missingId;
      }

      // tvTitle is the last of the 30 checks; after it, every local variable is known to be
      // non-null.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityNewChallengeBinding((LinearLayout) rootView, etName, ivBack, ivEndDate,
          ivName, ivReminder, ivRepeat, ivSelectColor, ivSelectIcon, ivStartDate, llEndDate,
          llHeader, llIconEndDate, llIconReminder, llIconRepeat, llIconStartDate, llReminder,
          llRepeat, llStartDate, scReminder, tvColor, tvEndDate, tvEndDateContent, tvIcon,
          tvPromise, tvReminder, tvRepeat, tvRepeatContent, tvStartDate, tvStartDateContent,
          tvTitle);
    }
    // Turns the saved id into its full resource name. For example, if tvPromise were missing, the
    // message would name it in the form package:id/tvPromise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
