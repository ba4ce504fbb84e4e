/*
 * Binds the item_event layout, rooted at a ConstraintLayout, to typed fields for its status
 * images, top and bottom lines, content and status containers, three text views and two plain
 * views. bind first reuses the root as clTask, then resolves eleven children in declaration order.
 * It stops at the first child that cannot be found and throws with that view's resource name. Only
 * a complete set yields an instance, so every public field is non-null after construction. inflate
 * wraps bind for the usual case of building the view tree from the layout resource.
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

public final class ItemEventBinding implements ViewBinding {
    /**
     * The same ConstraintLayout object as clTask; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Alias of the root view rather than a distinct child.
     */
    @NonNull
    public final ConstraintLayout clTask;

    @NonNull
    public final ImageView ivDone;

    @NonNull
    public final ImageView ivNotDone;

    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llStatus;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewColor;

    /**
     * Takes the root, its alias clTask and the eleven children, and only stores them; all checking
     * is done in bind before this is reached.
     */
    private ItemEventBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTask, @NonNull ImageView ivDone,
            @NonNull ImageView ivNotDone, @NonNull View lineBottom, @NonNull View lineTop,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llStatus,
            @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle,
            @NonNull View viewBottom, @NonNull View viewColor) {
        this.rootView = rootView;
        this.clTask = clTask;
        this.ivDone = ivDone;
        this.ivNotDone = ivNotDone;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.llContent = llContent;
        this.llStatus = llStatus;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewColor = viewColor;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigned before any id is set, since it needs no lookup; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout clTask = (ConstraintLayout) rootView;

            // From here on, each lookup sets id first, so a break carries the id of the failing
            // view; if ivDone and ivNotDone are found but lineBottom is not, the message names
            // lineBottom and no later views are searched.
            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivNotDone;
            ImageView ivNotDone = ViewBindings.findChildViewById(rootView, id);
            if (ivNotDone == null) {
                break missingId;
            }

            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.llStatus;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.viewColor;
            View viewColor = ViewBindings.findChildViewById(rootView, id);
            if (viewColor == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned non-null views.
            return new ItemEventBinding((ConstraintLayout) rootView, clTask, ivDone, ivNotDone,
                    lineBottom, lineTop, llContent, llStatus, tvDetail, tvTime, tvTitle, viewBottom,
                    viewColor);
        }
        // Builds the message from the resource name of the last id set, which after a break is the
        // one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for layout params but without attaching; attachToParent is
        // handled by addView afterwards.
        View root = inflater.inflate(R.layout.item_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
