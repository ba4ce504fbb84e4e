/*
 * Gives typed access to the back icon, header row, list and title of the default-background dialog
 * layout. inflate inflates R.layout.dialog_default_background and passes its root to bind. bind
 * looks up the four views inside that root in a fixed order and builds the object only if all are
 * found; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogDefaultBackgroundBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final RecyclerView rvDefaultBackground;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so only bind creates instances, after confirming that each view exists.
     */
    private DialogDefaultBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llHeader, @NonNull RecyclerView rvDefaultBackground,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.rvDefaultBackground = rvDefaultBackground;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDefaultBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it. The
     * root is inflated unattached, so bind receives the layout root and not parent.
     */
    @NonNull
    public static DialogDefaultBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_default_background, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDefaultBackgroundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // A failed lookup breaks out with id still set to the missing id, which skips the return.
        // Example: a layout without rvDefaultBackground reports that id.
        missingId: {
            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rvDefaultBackground;
            RecyclerView rvDefaultBackground = ViewBindings.findChildViewById(rootView, id);
            if (rvDefaultBackground == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Requires rootView to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new DialogDefaultBackgroundBinding((LinearLayout) rootView, ivBack, llHeader,
                    rvDefaultBackground, tvTitle);
        }
        // Turns the failing id into its resource name, so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
