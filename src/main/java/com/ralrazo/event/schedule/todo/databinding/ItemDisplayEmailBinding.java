/*
 * Binds the views of the item_display_email layout, whose root is a LinearLayout, to typed fields
 * so callers can reach a colour image, a switch, a label and a bottom view without repeated
 * lookups. Callers either inflate the layout through inflate, which then calls bind, or hand an
 * already inflated root to bind directly. bind looks up each required child in a fixed order and
 * builds the holder only when every one is found. Otherwise it throws, naming the first missing
 * id.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemDisplayEmailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the same
     * LinearLayout that was passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivColor;

    /**
     * Refers to the same object as the root, not to a separate child view.
     */
    @NonNull
    public final LinearLayout llLocalCalendar;

    @NonNull
    public final SwitchCompat scNameDisplay;

    @NonNull
    public final TextView tvNameDisplay;

    @NonNull
    public final View viewBottom;

    private ItemDisplayEmailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColor,
            @NonNull LinearLayout llLocalCalendar, @NonNull SwitchCompat scNameDisplay,
            @NonNull TextView tvNameDisplay, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.ivColor = ivColor;
        this.llLocalCalendar = llLocalCalendar;
        this.scNameDisplay = scNameDisplay;
        this.tvNameDisplay = tvNameDisplay;
        this.viewBottom = viewBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDisplayEmailBinding bind(@NonNull View rootView) {
        // Holds the id of the view being looked up, so when a lookup fails and control breaks out
        // of the labelled block it still names the failing view; for example, if ivColor is found
        // but scNameDisplay is not, id equals R.id.scNameDisplay when the message is built.
        int id;
        missingId: {
            id = R.id.ivColor;
            ImageView ivColor = ViewBindings.findChildViewById(rootView, id);
            if (ivColor == null) {
                break missingId;
            }

            // Taken from the root by cast instead of by child lookup; a root that is not a
            // LinearLayout throws ClassCastException here.
            LinearLayout llLocalCalendar = (LinearLayout) rootView;

            id = R.id.scNameDisplay;
            SwitchCompat scNameDisplay = ViewBindings.findChildViewById(rootView, id);
            if (scNameDisplay == null) {
                break missingId;
            }

            id = R.id.tvNameDisplay;
            TextView tvNameDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvNameDisplay == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            return new ItemDisplayEmailBinding((LinearLayout) rootView, ivColor, llLocalCalendar,
                    scNameDisplay, tvNameDisplay, viewBottom);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemDisplayEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDisplayEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params; attaching, when asked for, is done by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.item_display_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
