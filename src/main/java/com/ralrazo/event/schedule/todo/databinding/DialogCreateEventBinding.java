/*
 * Binds the views of the dialog_create_event layout to typed final fields, so callers can reach
 * each child without repeated lookups. The inflate overloads build the view tree, optionally
 * attach it to a parent, and then hand the root to bind. bind finds each required child by ID,
 * wraps two included sub-layouts in their own binding objects, and passes everything to the
 * private constructor. After construction the object only hands out the references it was given.
 * If any required child is absent, bind throws a NullPointerException naming the missing resource,
 * so a layout edit that drops or renames an ID fails as soon as the dialog is bound.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.event.widget.reminderview.ReminderView;
import com.telriro.ads.PhShimmerBannerAdView;

public final class DialogCreateEventBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It comes from the View passed to bind and is cast there, so the
   * layout's top element must be a ConstraintLayout. Otherwise bind throws ClassCastException, but
   * only after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhShimmerBannerAdView banner;

  @NonNull
  public final ConstraintLayout clTimeEnd;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivCloseRepeat;

  @NonNull
  public final ImageView ivCloseTimeEnd;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ImageView ivEnd;

  @NonNull
  public final ImageView ivHourGlass;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final ImageView ivStopWatch;

  @NonNull
  public final ImageView ivTimeEnd;

  @NonNull
  public final LinearLayout layoutEvent;

  /**
   * Nested binding for an included sub-layout, built from the child with ID layoutInputLocation.
   * The views inside that sub-layout are reached through this object, not through fields of this
   * class.
   */
  @NonNull
  public final LayoutInputUrlLocationBinding layoutInputLocation;

  /**
   * Nested binding for the included sub-layout with ID layoutSelectColor. It is built the same way
   * as layoutInputLocation.
   */
  @NonNull
  public final LayoutSelectColorBinding layoutSelectColor;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout mainll;

  @NonNull
  public final ProgressBar pbCreate;

  @NonNull
  public final RelativeLayout progress;

  @NonNull
  public final ReminderView reminderView;

  @NonNull
  public final SwitchCompat scCountDown;

  @NonNull
  public final SwitchCompat scTime;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNameCalendar;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeEndRepeat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDisableColor;

  @NonNull
  public final View viewDisableCountDown;

  @NonNull
  public final View viewDisableRepeat;

  @NonNull
  public final View viewDisableTimeEnd;

  private DialogCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhShimmerBannerAdView banner, @NonNull ConstraintLayout clTimeEnd,
      @NonNull EditText etDetail, @NonNull EditText etTitle, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivCloseRepeat,
      @NonNull ImageView ivCloseTimeEnd, @NonNull ImageView ivDone, @NonNull ImageView ivEnd,
      @NonNull ImageView ivHourGlass, @NonNull ImageView ivRepeat, @NonNull ImageView ivStart,
      @NonNull ImageView ivStopWatch, @NonNull ImageView ivTimeEnd,
      @NonNull LinearLayout layoutEvent,
      @NonNull LayoutInputUrlLocationBinding layoutInputLocation,
      @NonNull LayoutSelectColorBinding layoutSelectColor, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llCountdown, @NonNull LinearLayout llEnd,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llStart, @NonNull LinearLayout mainll,
      @NonNull ProgressBar pbCreate, @NonNull RelativeLayout progress,
      @NonNull ReminderView reminderView, @NonNull SwitchCompat scCountDown,
      @NonNull SwitchCompat scTime, @NonNull TextView tvAllDay, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvNameCalendar, @NonNull TextView tvRepeat,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeEndRepeat, @NonNull TextView tvTitle, @NonNull View viewDisableColor,
      @NonNull View viewDisableCountDown, @NonNull View viewDisableRepeat,
      @NonNull View viewDisableTimeEnd) {
    this.rootView = rootView;
    this.banner = banner;
    this.clTimeEnd = clTimeEnd;
    this.etDetail = etDetail;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivCloseRepeat = ivCloseRepeat;
    this.ivCloseTimeEnd = ivCloseTimeEnd;
    this.ivDone = ivDone;
    this.ivEnd = ivEnd;
    this.ivHourGlass = ivHourGlass;
    this.ivRepeat = ivRepeat;
    this.ivStart = ivStart;
    this.ivStopWatch = ivStopWatch;
    this.ivTimeEnd = ivTimeEnd;
    this.layoutEvent = layoutEvent;
    this.layoutInputLocation = layoutInputLocation;
    this.layoutSelectColor = layoutSelectColor;
    this.llCalendar = llCalendar;
    this.llCountdown = llCountdown;
    this.llEnd = llEnd;
    this.llHeader = llHeader;
    this.llStart = llStart;
    this.mainll = mainll;
    this.pbCreate = pbCreate;
    this.progress = progress;
    this.reminderView = reminderView;
    this.scCountDown = scCountDown;
    this.scTime = scTime;
    this.tvAllDay = tvAllDay;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvNameCalendar = tvNameCalendar;
    this.tvRepeat = tvRepeat;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTimeEndRepeat = tvTimeEndRepeat;
    this.tvTitle = tvTitle;
    this.viewDisableColor = viewDisableColor;
    this.viewDisableCountDown = viewDisableCountDown;
    this.viewDisableRepeat = viewDisableRepeat;
    this.viewDisableTimeEnd = viewDisableTimeEnd;
  }

  /**
   * Returns the same ConstraintLayout instance on every call: the view bind received. This is the
   * view to display or attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. With no parent, LayoutInflater ignores the
   * layout_ attributes on the layout's root element, so the caller must size the root when placing
   * it.
   */
  @NonNull
  public static DialogCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when the caller asks to attach. With false, inflate
    // returns the layout's own root rather than the parent, and that root is what bind needs. The
    // parent is still passed so LayoutInflater can build matching layout params for the root.
    View root = inflater.inflate(R.layout.dialog_create_event, parent, false);
    // When attachToParent is true, parent must be non-null; a null parent reaches addView and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching. The lookups start from root, so attaching to a parent does
    // not change which views are found.
    return bind(root);
  }

  /**
   * Every break inside the labeled block skips the return and jumps to the throw below. Reaching
   * the throw therefore always means a lookup failed, and id then holds the ID of that failed
   * lookup. For example, if the layout lacks etTitle, the lookups for banner, clTimeEnd and
   * etDetail succeed, id becomes R.id.etTitle, the lookup returns null, and the exception message
   * ends with that ID's resource name.
   */
  @NonNull
  public static DialogCreateEventBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing ends the search.
    int id;
    // A labeled block rather than a loop, because each lookup targets a different declared type.
    // Leaving the block early is the only route to the error path.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the view that was
      // not found, not the last one that succeeded.
      id = R.id.banner;
      // The generic lookup result is cast to the declared variable type. A child with the right ID
      // but a different widget class therefore throws ClassCastException here, instead of breaking
      // to the missing-ID path.
      PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.clTimeEnd;
      ConstraintLayout clTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (clTimeEnd == null) {
        break missingId;
      }

      id = R.id.etDetail;
      EditText etDetail = ViewBindings.findChildViewById(rootView, id);
      if (etDetail == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivCloseRepeat;
      ImageView ivCloseRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRepeat == null) {
        break missingId;
      }

      id = R.id.ivCloseTimeEnd;
      ImageView ivCloseTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTimeEnd == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivEnd;
      ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.ivHourGlass;
      ImageView ivHourGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivHourGlass == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivStart;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ivStopWatch;
      ImageView ivStopWatch = ViewBindings.findChildViewById(rootView, id);
      if (ivStopWatch == null) {
        break missingId;
      }

      id = R.id.ivTimeEnd;
      ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeEnd == null) {
        break missingId;
      }

      id = R.id.layoutEvent;
      LinearLayout layoutEvent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEvent == null) {
        break missingId;
      }

      id = R.id.layoutInputLocation;
      // Looked up as a plain View because this child is the root of an included layout; its typed
      // wrapper is made on the next statement.
      View layoutInputLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputLocation == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the remaining lookups.
      // If a later lookup fails, this object is dropped along with everything else and nothing is
      // returned.
      LayoutInputUrlLocationBinding binding_layoutInputLocation = LayoutInputUrlLocationBinding.bind(layoutInputLocation);

      id = R.id.layoutSelectColor;
      View layoutSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectColor == null) {
        break missingId;
      }
      // Same pattern as layoutInputLocation: find the included root as a View, then wrap it in its
      // own binding.
      LayoutSelectColorBinding binding_layoutSelectColor = LayoutSelectColorBinding.bind(layoutSelectColor);

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llCountdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.llEnd;
      LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
      if (llEnd == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.mainll;
      LinearLayout mainll = ViewBindings.findChildViewById(rootView, id);
      if (mainll == null) {
        break missingId;
      }

      id = R.id.pbCreate;
      ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
      if (pbCreate == null) {
        break missingId;
      }

      id = R.id.progress;
      RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.reminderView;
      ReminderView reminderView = ViewBindings.findChildViewById(rootView, id);
      if (reminderView == null) {
        break missingId;
      }

      id = R.id.scCountDown;
      SwitchCompat scCountDown = ViewBindings.findChildViewById(rootView, id);
      if (scCountDown == null) {
        break missingId;
      }

      id = R.id.scTime;
      SwitchCompat scTime = ViewBindings.findChildViewById(rootView, id);
      if (scTime == null) {
        break missingId;
      }

      id = R.id.tvAllDay;
      TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvNameCalendar;
      TextView tvNameCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCalendar == null) {
        break missingId;
      }

      id = R.id.tvRepeat;
      TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvTimeEndRepeat;
      TextView tvTimeEndRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeEndRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Declared as plain View, so any widget class with this ID passes the cast. Only a missing
      // ID stops binding here.
      id = R.id.viewDisableColor;
      View viewDisableColor = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableColor == null) {
        break missingId;
      }

      id = R.id.viewDisableCountDown;
      View viewDisableCountDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableCountDown == null) {
        break missingId;
      }

      id = R.id.viewDisableRepeat;
      View viewDisableRepeat = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableRepeat == null) {
        break missingId;
      }

      id = R.id.viewDisableTimeEnd;
      View viewDisableTimeEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewDisableTimeEnd == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly. The
      // cast of rootView happens only here, after all the lookups.
      return new DialogCreateEventBinding((ConstraintLayout) rootView, banner, clTimeEnd, etDetail,
          etTitle, ivBack, ivCalendar, ivCloseRepeat, ivCloseTimeEnd, ivDone, ivEnd, ivHourGlass,
          ivRepeat, ivStart, ivStopWatch, ivTimeEnd, layoutEvent, binding_layoutInputLocation,
          binding_layoutSelectColor, llCalendar, llCountdown, llEnd, llHeader, llStart, mainll,
          pbCreate, progress, reminderView, scCountDown, scTime, tvAllDay, tvEndDate, tvEndTime,
          tvNameCalendar, tvRepeat, tvStartDate, tvStartTime, tvTimeEndRepeat, tvTitle,
          viewDisableColor, viewDisableCountDown, viewDisableRepeat, viewDisableTimeEnd);
    }
    // Reached only through a break, so id is always one of the R.id values assigned above.
    // getResourceName turns it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null, so a caller either gets a binding with every
    // field set or gets no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
