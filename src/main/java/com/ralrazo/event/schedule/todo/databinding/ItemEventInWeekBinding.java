/*
 * Binds the item_event_in_week layout, rooted at a ConstraintLayout, exposing a circular progress
 * bar, a tick image, a day container, a RecyclerView, two text views and a bottom view. Callers
 * get the holder from inflate, which builds the views and passes the root to bind, or from bind on
 * an existing root. bind looks up seven children in order and throws at the first one absent, so
 * an instance always carries all seven. No adapter or layout manager is set on the RecyclerView
 * here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class ItemEventInWeekBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircularProgressBar cpbTask;

    @NonNull
    public final ImageView ivTick;

    @NonNull
    public final LinearLayout llDayOfWeek;

    @NonNull
    public final RecyclerView rvEventTodo;

    @NonNull
    public final TextView tvDateOfWeek;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final View viewBottom;

    private ItemEventInWeekBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircularProgressBar cpbTask, @NonNull ImageView ivTick,
            @NonNull LinearLayout llDayOfWeek, @NonNull RecyclerView rvEventTodo,
            @NonNull TextView tvDateOfWeek, @NonNull TextView tvDay, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.cpbTask = cpbTask;
        this.ivTick = ivTick;
        this.llDayOfWeek = llDayOfWeek;
        this.rvEventTodo = rvEventTodo;
        this.tvDateOfWeek = tvDateOfWeek;
        this.tvDay = tvDay;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEventInWeekBinding bind(@NonNull View rootView) {
        // Set before each lookup, so the labelled break keeps the failing id; if cpbTask and
        // ivTick are found but llDayOfWeek is not, the message names llDayOfWeek.
        int id;
        missingId: {
            id = R.id.cpbTask;
            // findChildViewById returns the found view typed to the variable, so a view with this
            // id that is not a CircularProgressBar fails with ClassCastException rather than
            // breaking out.
            CircularProgressBar cpbTask = ViewBindings.findChildViewById(rootView, id);
            if (cpbTask == null) {
                break missingId;
            }

            id = R.id.ivTick;
            ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
            if (ivTick == null) {
                break missingId;
            }

            id = R.id.llDayOfWeek;
            LinearLayout llDayOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (llDayOfWeek == null) {
                break missingId;
            }

            id = R.id.rvEventTodo;
            RecyclerView rvEventTodo = ViewBindings.findChildViewById(rootView, id);
            if (rvEventTodo == null) {
                break missingId;
            }

            id = R.id.tvDateOfWeek;
            TextView tvDateOfWeek = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfWeek == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Only reached when all seven lookups succeed; the root cast fails with
            // ClassCastException if the root is not a ConstraintLayout.
            return new ItemEventInWeekBinding((ConstraintLayout) rootView, cpbTask, ivTick,
                    llDayOfWeek, rvEventTodo, tvDateOfWeek, tvDay, viewBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEventInWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEventInWeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while attachToRoot stays false; the later addView
        // attaches the root only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_event_in_week, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
