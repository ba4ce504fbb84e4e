/*
 * Connects the views of the widget_list_countdown layout to typed, final fields so callers can use
 * them without looking each one up again. The two inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind looks up every required child by id in a fixed
 * order and stops at the first one it cannot find. On success it returns an immutable holder whose
 * rootView and widgetListCountdownHolder are the same LinearLayout. On failure it throws a
 * NullPointerException that names the missing id. The children form four numbered groups with
 * suffixes 1 to 4, plus shared views such as llAdd, tvCount and tvEmptyData.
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

import com.ralrazo.event.schedule.todo.R;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to one
 * inflated tree. Instances only come from bind, which returns only after each child has been
 * found.
 */
public final class WidgetListCountdownBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as widgetListCountdownHolder, because bind passes
   * the cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llCountdown1;

  @NonNull
  public final LinearLayout llCountdown2;

  @NonNull
  public final LinearLayout llCountdown3;

  @NonNull
  public final LinearLayout llCountdown4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvDate4;

  @NonNull
  public final TextView tvDateCountdown1;

  @NonNull
  public final TextView tvDateCountdown2;

  @NonNull
  public final TextView tvDateCountdown3;

  @NonNull
  public final TextView tvDateCountdown4;

  @NonNull
  public final TextView tvDateLeft1;

  @NonNull
  public final TextView tvDateLeft2;

  @NonNull
  public final TextView tvDateLeft3;

  @NonNull
  public final TextView tvDateLeft4;

  @NonNull
  public final TextView tvEmptyData;

  @NonNull
  public final TextView tvEventCountdown1;

  @NonNull
  public final TextView tvEventCountdown2;

  @NonNull
  public final TextView tvEventCountdown3;

  @NonNull
  public final TextView tvEventCountdown4;

  /**
   * The four viewN fields are separate LinearLayouts from the llCountdownN ones. bind looks them
   * up under their own ids.
   */
  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  /**
   * This field is not looked up as a child. It is the root itself cast to LinearLayout, so it
   * always equals rootView.
   */
  @NonNull
  public final LinearLayout widgetListCountdownHolder;

  /**
   * The constructor is private so that bind is the only path that creates an instance, and bind
   * checks every argument for null first.
   */
  private WidgetListCountdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llCountdown1, @NonNull LinearLayout llCountdown2,
      @NonNull LinearLayout llCountdown3, @NonNull LinearLayout llCountdown4,
      @NonNull TextView tvCount, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDate3, @NonNull TextView tvDate4, @NonNull TextView tvDateCountdown1,
      @NonNull TextView tvDateCountdown2, @NonNull TextView tvDateCountdown3,
      @NonNull TextView tvDateCountdown4, @NonNull TextView tvDateLeft1,
      @NonNull TextView tvDateLeft2, @NonNull TextView tvDateLeft3, @NonNull TextView tvDateLeft4,
      @NonNull TextView tvEmptyData, @NonNull TextView tvEventCountdown1,
      @NonNull TextView tvEventCountdown2, @NonNull TextView tvEventCountdown3,
      @NonNull TextView tvEventCountdown4, @NonNull LinearLayout view1, @NonNull LinearLayout view2,
      @NonNull LinearLayout view3, @NonNull LinearLayout view4,
      @NonNull LinearLayout widgetListCountdownHolder) {
    this.rootView = rootView;
    this.layoutData = layoutData;
    this.llAdd = llAdd;
    this.llCountdown1 = llCountdown1;
    this.llCountdown2 = llCountdown2;
    this.llCountdown3 = llCountdown3;
    this.llCountdown4 = llCountdown4;
    this.tvCount = tvCount;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDate3 = tvDate3;
    this.tvDate4 = tvDate4;
    this.tvDateCountdown1 = tvDateCountdown1;
    this.tvDateCountdown2 = tvDateCountdown2;
    this.tvDateCountdown3 = tvDateCountdown3;
    this.tvDateCountdown4 = tvDateCountdown4;
    this.tvDateLeft1 = tvDateLeft1;
    this.tvDateLeft2 = tvDateLeft2;
    this.tvDateLeft3 = tvDateLeft3;
    this.tvDateLeft4 = tvDateLeft4;
    this.tvEmptyData = tvEmptyData;
    this.tvEventCountdown1 = tvEventCountdown1;
    this.tvEventCountdown2 = tvEventCountdown2;
    this.tvEventCountdown3 = tvEventCountdown3;
    this.tvEventCountdown4 = tvEventCountdown4;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.widgetListCountdownHolder = widgetListCountdownHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is narrowed from View to LinearLayout, which matches the cast bind applies
    // to the root.
    return rootView;
  }

  @NonNull
  public static WidgetListCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root is inflated with no parent to resolve its layout
    // parameters against. The result is never attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetListCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent. A non-null parent is still used to build suitable layout parameters for that root.
    View root = inflater.inflate(R.layout.widget_list_countdown, parent, false);
    // When attachToParent is true, parent must be non-null. Otherwise the addView call below
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing-view failure happens with the root already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static WidgetListCountdownBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. id then still
    // holds the id that was just tried, so only the first missing view is reported. For example,
    // if both llAdd and tvCount are absent, llAdd is named because it is checked earlier.
    missingId: {
      id = R.id.layoutData;
      // findChildViewById is generic in its return type, so the assignment carries an implicit
      // cast. A view with this id that is not a LinearLayout fails with ClassCastException here,
      // not with the missing-view error.
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llCountdown1;
      LinearLayout llCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown1 == null) {
        break missingId;
      }

      id = R.id.llCountdown2;
      LinearLayout llCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown2 == null) {
        break missingId;
      }

      id = R.id.llCountdown3;
      LinearLayout llCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown3 == null) {
        break missingId;
      }

      id = R.id.llCountdown4;
      LinearLayout llCountdown4 = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // The TextView lookups use the same generic cast, so a mismatched widget type also fails at
      // its assignment.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDate1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDate3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tvDate4;
      TextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate4 == null) {
        break missingId;
      }

      id = R.id.tvDateCountdown1;
      TextView tvDateCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCountdown1 == null) {
        break missingId;
      }

      id = R.id.tvDateCountdown2;
      TextView tvDateCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCountdown2 == null) {
        break missingId;
      }

      id = R.id.tvDateCountdown3;
      TextView tvDateCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCountdown3 == null) {
        break missingId;
      }

      id = R.id.tvDateCountdown4;
      TextView tvDateCountdown4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateCountdown4 == null) {
        break missingId;
      }

      id = R.id.tvDateLeft1;
      TextView tvDateLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft1 == null) {
        break missingId;
      }

      id = R.id.tvDateLeft2;
      TextView tvDateLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft2 == null) {
        break missingId;
      }

      id = R.id.tvDateLeft3;
      TextView tvDateLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft3 == null) {
        break missingId;
      }

      id = R.id.tvDateLeft4;
      TextView tvDateLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLeft4 == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      // tvEmptyData is required like the rest, so a layout without it cannot be bound even though
      // no other lookup depends on it.
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvEventCountdown1;
      TextView tvEventCountdown1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCountdown1 == null) {
        break missingId;
      }

      id = R.id.tvEventCountdown2;
      TextView tvEventCountdown2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCountdown2 == null) {
        break missingId;
      }

      id = R.id.tvEventCountdown3;
      TextView tvEventCountdown3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCountdown3 == null) {
        break missingId;
      }

      id = R.id.tvEventCountdown4;
      TextView tvEventCountdown4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEventCountdown4 == null) {
        break missingId;
      }

      id = R.id.view1;
      // The viewN lookups come last among the children. A missing one is reported only after every
      // earlier id was found.
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here after all the child lookups have passed.
      LinearLayout widgetListCountdownHolder = (LinearLayout) rootView;

      // rootView is passed twice, once as the root and once through widgetListCountdownHolder, so
      // the two fields always refer to one object.
      return new WidgetListCountdownBinding((LinearLayout) rootView, layoutData, llAdd,
          llCountdown1, llCountdown2, llCountdown3, llCountdown4, tvCount, tvDate1, tvDate2, tvDate3,
          tvDate4, tvDateCountdown1, tvDateCountdown2, tvDateCountdown3, tvDateCountdown4,
          tvDateLeft1, tvDateLeft2, tvDateLeft3, tvDateLeft4, tvEmptyData, tvEventCountdown1,
          tvEventCountdown2, tvEventCountdown3, tvEventCountdown4, view1, view2, view3, view4,
          widgetListCountdownHolder);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException carrying the resolved resource name, so the report shows
    // which id in the layout could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
