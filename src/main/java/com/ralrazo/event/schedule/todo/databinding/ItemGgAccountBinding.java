/*
 * Binds the item_gg_account layout, rooted at a ConstraintLayout, to typed fields for a constraint
 * Group, an image, an email container, a RecyclerView, a switch and three text views. bind
 * resolves the eight children in order. It either returns a holder with all of them or throws,
 * naming the first absent id. inflate builds the views from the layout resource and hands the root
 * to bind. None of the fields aliases the root, which stays reachable only through getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemGgAccountBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group holds references to other views by id, and changing its visibility
     * applies to those views.
     */
    @NonNull
    public final Group grEmail;

    @NonNull
    public final ImageView ivGG;

    @NonNull
    public final LinearLayout llEmailSubmit;

    @NonNull
    public final RecyclerView rvDisplay;

    @NonNull
    public final SwitchCompat scGgCalendar;

    @NonNull
    public final TextView tvDisplay;

    @NonNull
    public final TextView tvGmail;

    @NonNull
    public final TextView tvLabel;

    private ItemGgAccountBinding(@NonNull ConstraintLayout rootView, @NonNull Group grEmail,
            @NonNull ImageView ivGG, @NonNull LinearLayout llEmailSubmit,
            @NonNull RecyclerView rvDisplay, @NonNull SwitchCompat scGgCalendar,
            @NonNull TextView tvDisplay, @NonNull TextView tvGmail, @NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.grEmail = grEmail;
        this.ivGG = ivGG;
        this.llEmailSubmit = llEmailSubmit;
        this.rvDisplay = rvDisplay;
        this.scGgCalendar = scGgCalendar;
        this.tvDisplay = tvDisplay;
        this.tvGmail = tvGmail;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGgAccountBinding bind(@NonNull View rootView) {
        // Set before each lookup; for instance, if grEmail, ivGG and llEmailSubmit are found but
        // rvDisplay is not, the break leaves id at R.id.rvDisplay and the message names it.
        int id;
        missingId: {
            id = R.id.grEmail;
            // The result is cast to Group on assignment, so a view with this id of another type
            // throws ClassCastException instead of breaking out.
            Group grEmail = ViewBindings.findChildViewById(rootView, id);
            if (grEmail == null) {
                break missingId;
            }

            id = R.id.ivGG;
            ImageView ivGG = ViewBindings.findChildViewById(rootView, id);
            if (ivGG == null) {
                break missingId;
            }

            id = R.id.llEmailSubmit;
            LinearLayout llEmailSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llEmailSubmit == null) {
                break missingId;
            }

            id = R.id.rvDisplay;
            RecyclerView rvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (rvDisplay == null) {
                break missingId;
            }

            id = R.id.scGgCalendar;
            SwitchCompat scGgCalendar = ViewBindings.findChildViewById(rootView, id);
            if (scGgCalendar == null) {
                break missingId;
            }

            id = R.id.tvDisplay;
            TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
            if (tvDisplay == null) {
                break missingId;
            }

            id = R.id.tvGmail;
            TextView tvGmail = ViewBindings.findChildViewById(rootView, id);
            if (tvGmail == null) {
                break missingId;
            }

            id = R.id.tvLabel;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast to ConstraintLayout
            // here.
            return new ItemGgAccountBinding((ConstraintLayout) rootView, grEmail, ivGG,
                    llEmailSubmit, rvDisplay, scGgCalendar, tvDisplay, tvGmail, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemGgAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGgAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent gives the root its layout params, while attachToRoot false leaves
        // attaching to the addView call below.
        View root = inflater.inflate(R.layout.item_gg_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
