package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds one final reference per required view plus the root. The only constructor is private and
 * is reached only from bind, so every instance comes from a tree in which every lookup succeeded.
 */
public final class ActivityDetailTodoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind fills it by casting the view it was given, so it is the
   * same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null in every instance because bind refuses to build one when this or any other lookup
   * returns null. The same holds for every public field below.
   */
  @NonNull
  public final Group grSubtask;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPin;

  /**
   * Typed as AppCompatImageView rather than ImageView, so the view with this id must be an
   * AppCompatImageView or a subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivReminder;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivSubtask;

  @NonNull
  public final ImageView ivUrl;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llEnd;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llSubtask;

  @NonNull
  public final LinearLayout llUrl;

  /**
   * bind only finds this view and sets no adapter on it; supplying one is left to the code that
   * uses the binding.
   */
  @NonNull
  public final RecyclerView rvSubTask;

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

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleDetail;

  @NonNull
  public final TextView tvTitleLocation;

  @NonNull
  public final TextView tvTitleReminder;

  @NonNull
  public final TextView tvTitleRepeat;

  @NonNull
  public final TextView tvTitleSubtask;

  @NonNull
  public final TextView tvTitleTodo;

  @NonNull
  public final TextView tvTitleUrl;

  @NonNull
  public final TextView tvUrl;

  /**
   * Only bind calls this, after all lookups have succeeded. The argument order must match the call
   * at the end of bind exactly, because many parameters share a type and a swap would compile but
   * wire the wrong view to a field.
   */
  private ActivityDetailTodoBinding(@NonNull LinearLayout rootView, @NonNull Group grSubtask,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull ImageView ivDetail,
      @NonNull ImageView ivLocation, @NonNull ImageView ivMore, @NonNull ImageView ivPin,
      @NonNull AppCompatImageView ivReminder, @NonNull ImageView ivRepeat,
      @NonNull ImageView ivSubtask, @NonNull ImageView ivUrl, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llEnd, @NonNull LinearLayout llHeader, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llReminder, @NonNull LinearLayout llRepeat, @NonNull LinearLayout llStart,
      @NonNull LinearLayout llSubtask, @NonNull LinearLayout llUrl, @NonNull RecyclerView rvSubTask,
      @NonNull TextView tvDetail, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvLocation, @NonNull TextView tvReminder, @NonNull TextView tvRepeat,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleDetail, @NonNull TextView tvTitleLocation,
      @NonNull TextView tvTitleReminder, @NonNull TextView tvTitleRepeat,
      @NonNull TextView tvTitleSubtask, @NonNull TextView tvTitleTodo, @NonNull TextView tvTitleUrl,
      @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.grSubtask = grSubtask;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivDetail = ivDetail;
    this.ivLocation = ivLocation;
    this.ivMore = ivMore;
    this.ivPin = ivPin;
    this.ivReminder = ivReminder;
    this.ivRepeat = ivRepeat;
    this.ivSubtask = ivSubtask;
    this.ivUrl = ivUrl;
    this.llDetail = llDetail;
    this.llEnd = llEnd;
    this.llHeader = llHeader;
    this.llLocation = llLocation;
    this.llReminder = llReminder;
    this.llRepeat = llRepeat;
    this.llStart = llStart;
    this.llSubtask = llSubtask;
    this.llUrl = llUrl;
    this.rvSubTask = rvSubTask;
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
    this.tvTitleLocation = tvTitleLocation;
    this.tvTitleReminder = tvTitleReminder;
    this.tvTitleRepeat = tvTitleRepeat;
    this.tvTitleSubtask = tvTitleSubtask;
    this.tvTitleTodo = tvTitleTodo;
    this.tvTitleUrl = tvTitleUrl;
    this.tvUrl = tvUrl;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, narrowed from the View type that
   * ViewBinding declares so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static ActivityDetailTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityDetailTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. Passing parent
    // still lets it build layout params for the root from the parent's type, and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_detail_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Binds a tree that was inflated elsewhere. rootView must be the LinearLayout root of this
   * layout, as the final cast requires, and must contain every required id beneath it.
   */
  @NonNull
  public static ActivityDetailTodoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit. Any null lookup breaks out to the code after the
    // block, while success returns from inside it, so the throw below is reached only when a view
    // is missing.
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the id of the view that was
      // not found. That is the id the error message reports.
      id = R.id.grSubtask;
      Group grSubtask = ViewBindings.findChildViewById(rootView, id);
      // Lookups stop at the first miss and later ids are not checked, so a layout missing several
      // views reports only the earliest in this order.
      if (grSubtask == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDetail;
      ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivReminder;
      AppCompatImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.ivRepeat;
      ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.ivSubtask;
      ImageView ivSubtask = ViewBindings.findChildViewById(rootView, id);
      if (ivSubtask == null) {
        break missingId;
      }

      id = R.id.ivUrl;
      ImageView ivUrl = ViewBindings.findChildViewById(rootView, id);
      if (ivUrl == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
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

      id = R.id.llStart;
      LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
      if (llStart == null) {
        break missingId;
      }

      id = R.id.llSubtask;
      LinearLayout llSubtask = ViewBindings.findChildViewById(rootView, id);
      if (llSubtask == null) {
        break missingId;
      }

      id = R.id.llUrl;
      LinearLayout llUrl = ViewBindings.findChildViewById(rootView, id);
      if (llUrl == null) {
        break missingId;
      }

      id = R.id.rvSubTask;
      RecyclerView rvSubTask = ViewBindings.findChildViewById(rootView, id);
      if (rvSubTask == null) {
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

      id = R.id.tvTitleSubtask;
      TextView tvTitleSubtask = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubtask == null) {
        break missingId;
      }

      id = R.id.tvTitleTodo;
      TextView tvTitleTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTodo == null) {
        break missingId;
      }

      id = R.id.tvTitleUrl;
      TextView tvTitleUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUrl == null) {
        break missingId;
      }

      // This is the last lookup. If only tvUrl were missing, every earlier check would pass and id
      // would still be R.id.tvUrl at the break. The exception text would then read "Missing
      // required view with ID:" followed by a resource name ending in id/tvUrl.
      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if
      // rootView is not a LinearLayout, and this is checked only now, after all lookups.
      return new ActivityDetailTodoBinding((LinearLayout) rootView, grSubtask, ivArrow, ivBack,
          ivDetail, ivLocation, ivMore, ivPin, ivReminder, ivRepeat, ivSubtask, ivUrl, llDetail,
          llEnd, llHeader, llLocation, llReminder, llRepeat, llStart, llSubtask, llUrl, rvSubTask,
          tvDetail, tvEndDate, tvEndTime, tvLocation, tvReminder, tvRepeat, tvStartDate,
          tvStartTime, tvTitle, tvTitleDetail, tvTitleLocation, tvTitleReminder, tvTitleRepeat,
          tvTitleSubtask, tvTitleTodo, tvTitleUrl, tvUrl);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    // This local shares the block label's name, which Java allows because labels and variables
    // live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
