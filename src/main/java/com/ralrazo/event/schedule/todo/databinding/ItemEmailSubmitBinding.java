/*
 * Binds the item_email_submit layout, a LinearLayout holding a check image and an email text, to
 * typed fields. inflate creates the view tree and passes it to bind, while bind alone suits a view
 * that already exists; both give the same kind of holder. bind checks ivCheck, then tvEmail, and
 * throws on the first one absent.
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

public final class ItemEmailSubmitBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final LinearLayout layoutRoot;

    @NonNull
    public final TextView tvEmail;

    private ItemEmailSubmitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull LinearLayout layoutRoot, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        // layoutRoot is the root view itself, set from the cast in bind rather than from a child
        // lookup.
        this.layoutRoot = layoutRoot;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmailSubmitBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the exception below reports whichever child was missing;
        // with ivCheck present and tvEmail absent, the message names tvEmail.
        int id;
        missingId: {
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException before
            // tvEmail is searched.
            LinearLayout layoutRoot = (LinearLayout) rootView;

            id = R.id.tvEmail;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            return new ItemEmailSubmitBinding((LinearLayout) rootView, ivCheck, layoutRoot, tvEmail);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemEmailSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmailSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_email_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
