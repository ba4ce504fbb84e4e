package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

/**
 * Holds the views of fragment_diary: the month strip, the empty state and the diary list.
 */
public final class FragmentDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmptyDiary;

  @NonNull
  public final RecyclerView rvDiary;

  @NonNull
  public final RecyclerView rvMonth;

  @NonNull
  public final TextView tvEmptyDiary;

  private FragmentDiaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmptyDiary,
      @NonNull RecyclerView rvDiary, @NonNull RecyclerView rvMonth,
      @NonNull TextView tvEmptyDiary) {
    this.rootView = rootView;
    this.ivEmptyDiary = ivEmptyDiary;
    this.rvDiary = rvDiary;
    this.rvMonth = rvMonth;
    this.tvEmptyDiary = tvEmptyDiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivEmptyDiary;
      ImageView ivEmptyDiary = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyDiary == null) {
        break missingId;
      }

      id = R.id.rvDiary;
      RecyclerView rvDiary = ViewBindings.findChildViewById(rootView, id);
      if (rvDiary == null) {
        break missingId;
      }

      id = R.id.rvMonth;
      RecyclerView rvMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvMonth == null) {
        break missingId;
      }

      id = R.id.tvEmptyDiary;
      TextView tvEmptyDiary = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDiary == null) {
        break missingId;
      }

      return new FragmentDiaryBinding((LinearLayout) rootView, ivEmptyDiary, rvDiary, rvMonth,
          tvEmptyDiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
