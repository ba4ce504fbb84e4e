/*
 * Gives typed access to the item_mood_statistic layout: a mood image and a count text inside a
 * LinearLayout container, all under a ConstraintLayout root. inflate builds the tree from
 * item_mood_statistic and calls bind. bind looks up ivMood, llCount and tvCount in that order and
 * throws at the first one absent. Unlike the memo item, the root is not exposed under a second
 * name; it is reached only through getRoot().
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

public final class ItemMoodStatisticBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMood;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView tvCount;

  private ItemMoodStatisticBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMood,
      @NonNull LinearLayout llCount, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivMood = ivMood;
    this.llCount = llCount;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoodStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoodStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. A true attachToParent calls addView
    // on it, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.item_mood_statistic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoodStatisticBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches every descendant of the root, not just its direct children.
      // tvCount can therefore sit inside llCount and still be found.
      id = R.id.ivMood;
      ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
      if (ivMood == null) {
        break missingId;
      }

      id = R.id.llCount;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      // If tvCount is the only missing view, the two earlier checks pass and the exception names
      // tvCount.
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws once all three lookups have
      // succeeded.
      return new ItemMoodStatisticBinding((ConstraintLayout) rootView, ivMood, llCount, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
