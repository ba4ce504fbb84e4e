/*
 * Binds the item_event_in_day layout, a LinearLayout with a dot image and two text views for the
 * event and its time. bind resolves ivDot, tvEvent and tvTime in that order. It returns a holder
 * only when all three exist; otherwise it throws with the name of the first missing one. No public
 * field here refers to the root, so callers reach it through getRoot.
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

public final class ItemEventInDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDot;

    @NonNull
    public final TextView tvEvent;

    @NonNull
    public final TextView tvTime;

    private ItemEventInDayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDot,
            @NonNull TextView tvEvent, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivDot = ivDot;
        this.tvEvent = tvEvent;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventInDayBinding bind(@NonNull View rootView) {
        // Tracks the id being searched so the exception after the labelled block names the failing
        // view; with ivDot found and tvEvent missing, it reports tvEvent.
        int id;
        missingId: {
            id = R.id.ivDot;
            ImageView ivDot = ViewBindings.findChildViewById(rootView, id);
            if (ivDot == null) {
                break missingId;
            }

            id = R.id.tvEvent;
            TextView tvEvent = ViewBindings.findChildViewById(rootView, id);
            if (tvEvent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast happens only after all children are found, so a root of another type fails
            // here with ClassCastException.
            return new ItemEventInDayBinding((LinearLayout) rootView, ivDot, tvEvent, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEventInDayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventInDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_event_in_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
