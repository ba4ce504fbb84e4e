/*
 * Inflates or wraps the activity_detail_event layout and exposes thirty-four required child views
 * as final fields: nine ImageViews, seven LinearLayouts, seventeen TextViews and one plain View.
 * Each inflate overload builds the tree and passes its root to bind. bind looks up every id in the
 * order the fields are declared and constructs the binding only when all thirty-four are present;
 * otherwise it throws naming the first absent id. A view that exists but has another class fails
 * at its typed assignment instead. Adding or removing a view means changing the field, the
 * constructor parameter and assignment, the lookup and the constructor call together.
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

/**
 * Holds the views of activity_detail_event: the header with back, edit and delete, the
 * colour mark, title, start and end, and the calendar, repeat, reminder, detail, location and url rows.
 */
public final class ActivityDetailEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nine image fields follow; they are typed ImageView, so the layout may use ImageView or any
   * subclass under these ids.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivUrl;

  /**
   * Seven row containers, one per detail section plus the header; each is required, so a row can
   * be hidden but not left out of the layout, or bind throws.
   */
  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llUrl;

  /**
   * Seventeen TextViews follow in alphabetical order of id, the same order bind checks them, so
   * when several text views are missing the error names the one earliest in this list.
   */
  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  /**
   * tvTitle and tvTitleEvent are separate ids and both must be present; neither stands in for the
   * other.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleEvent;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleReminder;

  @NonNull
  public final TextView tvTitleRepeat;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Declared as plain View, so any view class under the viewColor id satisfies bind; it is the
   * only field with no type check beyond being a View.
   */
  @NonNull
  public final View viewColor;

  /**
   * Thirty-five positional parameters, most sharing a type: seventeen TextViews, nine ImageViews
   * and eight LinearLayouts counting the root. The compiler cannot catch two same-typed arguments
   * swapped, so this list, the assignments below and the call in bind must keep one order.
   */
  private ActivityDetailEventBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCalendar, @NonNull ImageView ivDelete, @NonNull ImageView ivDetail,
      @NonNull ImageView ivEdit, @NonNull ImageView ivLocation, @NonNull ImageView ivReminder,
      @NonNull ImageView ivRepeat, @NonNull ImageView ivUrl, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llReminder,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llUrl, @NonNull TextView tvCalendar,
      @NonNull TextView tvDetail, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocation, @NonNull TextView tvReminder, @NonNull TextView tvRepeat,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDetail, @NonNull TextView tvTitleEvent,
      @NonNull TextView tvTitleLocation, @NonNull TextView tvTitleReminder,
      @NonNull TextView tvTitleRepeat, @NonNull TextView tvTitleUrl, @NonNull TextView tvUrl,
      @NonNull View viewColor) {
    // Only stores references; no listener, text or visibility is set, so the binding starts from
    // whatever the layout inflated.
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCalendar = ivCalendar;
    this.ivDelete = ivDelete;
    this.ivDetail = ivDetail;
    this.ivEdit = ivEdit;
    this.ivLocation = ivLocation;
    this.ivReminder = ivReminder;
    this.ivRepeat = ivRepeat;
    this.ivUrl = ivUrl;
    this.llCalendar = llCalendar;
    this.llDetail = llDetail;
    this.llHeader = llHeader;
    this.llLocation = llLocation;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.llUrl = llUrl;
    this.tvCalendar = tvCalendar;
    this.tvDetail = tvDetail;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvLocation = tvLocation;
    this.tvReminder = tvReminder;
    this.tvRepeat = tvRepeat;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTitle = tvTitle;
    this.tvTitleDetail = tvTitleDetail;
    this.tvTitleEvent = tvTitleEvent;
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleReminder = tvTitleReminder;
    this.tvTitleRepeat = tvTitleRepeat;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
    this.viewColor = viewColor;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout; it is the same object that bind
   * received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater creates no layout params for the root, so the root's layout_
   * attributes from the XML are dropped.
   */
  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflate returns the layout root instead of the parent; the
    // parent, if any, is only used to build matching layout params.
    View root = inflater.inflate(R.layout.activity_detail_event, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      // Adding after inflation gives the same view tree as attaching during inflate, while bind
      // still receives the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Thirty-four lookups follow, one per field, each storing the id before searching so the
    // failure path below knows which id was last tried.
    missingId: {
      id = R.id.ivBack;
      // Searches the views beneath rootView by id; the generic result is cast to ImageView at this
      // assignment, so a view of another class here throws ClassCastException.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCalendar;
      ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      // From here the lookups switch to LinearLayout; each cast happens at its own assignment, so
      // type and presence are checked together, view by view.
      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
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

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      // TextView lookups; a TextView subclass such as EditText under one of these ids still passes
      // the implicit cast.
      id = R.id.tvCalendar;
      TextView tvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDetail;
      TextView tvTitleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDetail == null) {
        break missingId;
      }

      id = R.id.tvTitleEvent;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      id = R.id.tvTitleLocation;
      TextView tvTitleLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLocation == null) {
        break missingId;
      }

      id = R.id.tvTitleReminder;
      TextView tvTitleReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReminder == null) {
        break missingId;
      }

      id = R.id.tvTitleRepeat;
      TextView tvTitleRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRepeat == null) {
        break missingId;
      }

      id = R.id.tvTitleUrl;
      TextView tvTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrl == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Last lookup and the only untyped one: any view with this id is accepted.
      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; arguments are passed in the constructor's order,
      // and the root cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityDetailEventBinding((LinearLayout) rootView, ivBack, ivCalendar, ivDelete,
          ivDetail, ivEdit, ivLocation, ivReminder, ivRepeat, ivUrl, llCalendar, llDetail, llHeader,
          llLocation, llReminder, llRepeat, llUrl, tvCalendar, tvDetail, tvEndDate, tvEndTime,
          tvLocation, tvReminder, tvRepeat, tvStartDate, tvStartTime, tvTitle, tvTitleDetail,
          tvTitleEvent, tvTitleLocation, tvTitleReminder, tvTitleRepeat, tvTitleUrl, tvUrl,
          viewColor);
    }
    // Every break lands here with id still holding the failing lookup, e.g. a layout missing only
    // tvUrl gives a message ending in id/tvUrl.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended; no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
