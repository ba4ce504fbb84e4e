/*
 * Wraps the picture screen's layout with typed access to a back image, a header row, a
 * RecyclerView and a title. inflate builds the views and passes the root to bind. bind confirms
 * all four children in order before building the binding. If one is missing, it throws with that
 * view's resource name instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityPictureBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView rvPhotoOfMonth;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that only bind, after every check passes, can create an instance.
     */
    private ActivityPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader, @NonNull RecyclerView rvPhotoOfMonth, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.rvPhotoOfMonth = rvPhotoOfMonth;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent helps produce layout params but is not attached to by the inflater. Attaching
        // happens in the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPictureBinding bind(@NonNull View rootView) {
        // Tracks the current lookup's id, so the exception can name the view that was not found.
        // For example, a missing rvPhotoOfMonth leaves id equal to R.id.rvPhotoOfMonth.
        int id;
        id = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.llHeader;
            LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHeader);
            if (llHeader != null) {
                id = R.id.rvPhotoOfMonth;
                RecyclerView rvPhotoOfMonth = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvPhotoOfMonth);
                if (rvPhotoOfMonth != null) {
                    id = R.id.tvTitle;
                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                    if (tvTitle != null) {
                        // All four lookups succeeded. The root must be a LinearLayout, or this
                        // cast throws.
                        return new ActivityPictureBinding((LinearLayout) rootView, ivBack, llHeader, rvPhotoOfMonth, tvTitle);
                    }
                }
            }
        }
        // Converts the id to its "package:type/entry" name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
