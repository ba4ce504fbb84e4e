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
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks; a binding instance holds views and nothing else.
 */
public final class WidgetTodoTodayBinding implements ViewBinding {
  /**
   * This is the same object as widgetTodoTodayHolder; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The numeral on ivDone1 through ivDone4 matches the numeral on ivNotDone, ivDot, llStatus,
   * llTodo and tvTodo, which ties each view to one of the four slots; code that updates slot 2
   * should use only the fields ending in 2.
   */
  @NonNull
  public final ImageView ivDone1;

  @NonNull
  public final ImageView ivDone2;

  @NonNull
  public final ImageView ivDone3;

  @NonNull
  public final ImageView ivDone4;

  /**
   * The ivDot group follows the same 1 to 4 numbering as the ivDone fields above.
   */
  @NonNull
  public final ImageView ivDot1;

  @NonNull
  public final ImageView ivDot2;

  @NonNull
  public final ImageView ivDot3;

  @NonNull
  public final ImageView ivDot4;

  /**
   * The ivNotDone group pairs with ivDone by numeral, so each slot has one field of each.
   */
  @NonNull
  public final ImageView ivNotDone1;

  @NonNull
  public final ImageView ivNotDone2;

  @NonNull
  public final ImageView ivNotDone3;

  @NonNull
  public final ImageView ivNotDone4;

  @NonNull
  public final LinearLayout layoutData;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * The llStatus fields are numbered 1 to 4 in step with the image fields above.
   */
  @NonNull
  public final LinearLayout llStatus1;

  @NonNull
  public final LinearLayout llStatus2;

  @NonNull
  public final LinearLayout llStatus3;

  @NonNull
  public final LinearLayout llStatus4;

  /**
   * The llTodo fields use the same slot numbering; a fifth slot would need new fields here, a new
   * lookup in bind and a new constructor parameter, all in matching positions.
   */
  @NonNull
  public final LinearLayout llTodo1;

  @NonNull
  public final LinearLayout llTodo2;

  @NonNull
  public final LinearLayout llTodo3;

  @NonNull
  public final LinearLayout llTodo4;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmptyData;

  /**
   * The tvTodo fields, numbered 1 to 4, are the text views of the slots with the same numerals.
   */
  @NonNull
  public final TextView tvTodo1;

  @NonNull
  public final TextView tvTodo2;

  @NonNull
  public final TextView tvTodo3;

  @NonNull
  public final TextView tvTodo4;

  @NonNull
  public final TextView widgetDate;

  @NonNull
  public final TextView widgetDayOfWeekLabel;

  /**
   * This field is not looked up by id; bind fills it with the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout widgetTodoTodayHolder;

  /**
   * Only bind calls this constructor, and it passes every view already checked for null. The
   * parameters are positional and up to twelve in a row share a type, so swapping two of them
   * still compiles but binds the wrong view. Their order must match the call in bind.
   */
  private WidgetTodoTodayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone1,
      @NonNull ImageView ivDone2, @NonNull ImageView ivDone3, @NonNull ImageView ivDone4,
      @NonNull ImageView ivDot1, @NonNull ImageView ivDot2, @NonNull ImageView ivDot3,
      @NonNull ImageView ivDot4, @NonNull ImageView ivNotDone1, @NonNull ImageView ivNotDone2,
      @NonNull ImageView ivNotDone3, @NonNull ImageView ivNotDone4,
      @NonNull LinearLayout layoutData, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llStatus1, @NonNull LinearLayout llStatus2,
      @NonNull LinearLayout llStatus3, @NonNull LinearLayout llStatus4,
      @NonNull LinearLayout llTodo1, @NonNull LinearLayout llTodo2, @NonNull LinearLayout llTodo3,
      @NonNull LinearLayout llTodo4, @NonNull TextView tvCount, @NonNull TextView tvEmptyData,
      @NonNull TextView tvTodo1, @NonNull TextView tvTodo2, @NonNull TextView tvTodo3,
      @NonNull TextView tvTodo4, @NonNull TextView widgetDate,
      @NonNull TextView widgetDayOfWeekLabel, @NonNull LinearLayout widgetTodoTodayHolder) {
    this.rootView = rootView;
    this.ivDone1 = ivDone1;
    this.ivDone2 = ivDone2;
    this.ivDone3 = ivDone3;
    this.ivDone4 = ivDone4;
    this.ivDot1 = ivDot1;
    this.ivDot2 = ivDot2;
    this.ivDot3 = ivDot3;
    this.ivDot4 = ivDot4;
    this.ivNotDone1 = ivNotDone1;
    this.ivNotDone2 = ivNotDone2;
    this.ivNotDone3 = ivNotDone3;
    this.ivNotDone4 = ivNotDone4;
    this.layoutData = layoutData;
    this.llAdd = llAdd;
    this.llStatus1 = llStatus1;
    this.llStatus2 = llStatus2;
    this.llStatus3 = llStatus3;
    this.llStatus4 = llStatus4;
    this.llTodo1 = llTodo1;
    this.llTodo2 = llTodo2;
    this.llTodo3 = llTodo3;
    this.llTodo4 = llTodo4;
    this.tvCount = tvCount;
    this.tvEmptyData = tvEmptyData;
    this.tvTodo1 = tvTodo1;
    this.tvTodo2 = tvTodo2;
    this.tvTodo3 = tvTodo3;
    this.tvTodo4 = tvTodo4;
    this.widgetDate = widgetDate;
    this.widgetDayOfWeekLabel = widgetDayOfWeekLabel;
    this.widgetTodoTodayHolder = widgetTodoTodayHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTodoTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTodoTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent forced to false, so the inflater only borrows
    // parent for layout params; the view is added below when requested. Passing true with a null
    // parent reaches addView on null and throws.
    View root = inflater.inflate(R.layout.widget_todo_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view tree containing these ids, not only one built by inflate; the root must
   * be a LinearLayout, or the cast near the end throws ClassCastException.
   */
  @NonNull
  public static WidgetTodoTodayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in constructor order: the ImageView groups, then the LinearLayouts, then the
      // TextViews. The first null skips every later lookup, so only one missing id is ever
      // reported even when several are absent.
      id = R.id.ivDone1;
      ImageView ivDone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone1 == null) {
        break missingId;
      }

      id = R.id.ivDone2;
      ImageView ivDone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone2 == null) {
        break missingId;
      }

      id = R.id.ivDone3;
      ImageView ivDone3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone3 == null) {
        break missingId;
      }

      id = R.id.ivDone4;
      ImageView ivDone4 = ViewBindings.findChildViewById(rootView, id);
      if (ivDone4 == null) {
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

      id = R.id.ivNotDone1;
      ImageView ivNotDone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone1 == null) {
        break missingId;
      }

      id = R.id.ivNotDone2;
      ImageView ivNotDone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone2 == null) {
        break missingId;
      }

      id = R.id.ivNotDone3;
      ImageView ivNotDone3 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone3 == null) {
        break missingId;
      }

      id = R.id.ivNotDone4;
      ImageView ivNotDone4 = ViewBindings.findChildViewById(rootView, id);
      if (ivNotDone4 == null) {
        break missingId;
      }

      // layoutData and tvEmptyData are both required here even though only one of them may be
      // shown at a time, because visibility does not affect lookup.
      id = R.id.layoutData;
      LinearLayout layoutData = ViewBindings.findChildViewById(rootView, id);
      if (layoutData == null) {
        break missingId;
      }

      id = R.id.llAdd;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.llStatus1;
      LinearLayout llStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus1 == null) {
        break missingId;
      }

      id = R.id.llStatus2;
      LinearLayout llStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus2 == null) {
        break missingId;
      }

      id = R.id.llStatus3;
      LinearLayout llStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus3 == null) {
        break missingId;
      }

      id = R.id.llStatus4;
      LinearLayout llStatus4 = ViewBindings.findChildViewById(rootView, id);
      if (llStatus4 == null) {
        break missingId;
      }

      // The slot rows are resolved after their status groups, so a layout missing both llStatus3
      // and llTodo3 reports llStatus3.
      id = R.id.llTodo1;
      LinearLayout llTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (llTodo1 == null) {
        break missingId;
      }

      id = R.id.llTodo2;
      LinearLayout llTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (llTodo2 == null) {
        break missingId;
      }

      id = R.id.llTodo3;
      LinearLayout llTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (llTodo3 == null) {
        break missingId;
      }

      id = R.id.llTodo4;
      LinearLayout llTodo4 = ViewBindings.findChildViewById(rootView, id);
      if (llTodo4 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEmptyData;
      TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyData == null) {
        break missingId;
      }

      id = R.id.tvTodo1;
      TextView tvTodo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo1 == null) {
        break missingId;
      }

      id = R.id.tvTodo2;
      TextView tvTodo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo2 == null) {
        break missingId;
      }

      id = R.id.tvTodo3;
      TextView tvTodo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo3 == null) {
        break missingId;
      }

      id = R.id.tvTodo4;
      TextView tvTodo4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo4 == null) {
        break missingId;
      }

      // The last two lookups are the date labels; reaching past them means all thirty required
      // children were found.
      id = R.id.widgetDate;
      TextView widgetDate = ViewBindings.findChildViewById(rootView, id);
      if (widgetDate == null) {
        break missingId;
      }

      id = R.id.widgetDayOfWeekLabel;
      TextView widgetDayOfWeekLabel = ViewBindings.findChildViewById(rootView, id);
      if (widgetDayOfWeekLabel == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their subtrees, so the holder is
      // the root itself rather than a looked-up child.
      LinearLayout widgetTodoTodayHolder = (LinearLayout) rootView;

      // The root is cast twice, once for rootView and once for the holder, and both refer to the
      // same object.
      return new WidgetTodoTodayBinding((LinearLayout) rootView, ivDone1, ivDone2, ivDone3, ivDone4,
          ivDot1, ivDot2, ivDot3, ivDot4, ivNotDone1, ivNotDone2, ivNotDone3, ivNotDone4, layoutData,
          llAdd, llStatus1, llStatus2, llStatus3, llStatus4, llTodo1, llTodo2, llTodo3, llTodo4,
          tvCount, tvEmptyData, tvTodo1, tvTodo2, tvTodo3, tvTodo4, widgetDate, widgetDayOfWeekLabel,
          widgetTodoTodayHolder);
    }
    // Example: if only tvTodo2 is absent, id holds R.id.tvTodo2 when the break happens, and the
    // message ends with a resource name of the form package:id/tvTodo2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
