/*
 * Binds the item_faq layout, a LinearLayout holding a title and a body text, to typed fields. bind
 * reuses the root as faqLayout, then looks up faq_text and faq_title in that order and throws on
 * the first one missing. inflate builds the views from the resource and then calls bind.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ItemFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view, not a nested container.
     */
    @NonNull
    public final LinearLayout faqLayout;

    @NonNull
    public final TextView faqText;

    @NonNull
    public final TextView faqTitle;

    private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout faqLayout,
            @NonNull TextView faqText, @NonNull TextView faqTitle) {
        this.rootView = rootView;
        this.faqLayout = faqLayout;
        this.faqText = faqText;
        this.faqTitle = faqTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFaqBinding bind(@NonNull View rootView) {
        // Receives each id before its lookup; with faq_text present and faq_title absent, the
        // message names faq_title.
        int id;
        missingId: {
            LinearLayout faqLayout = (LinearLayout) rootView;

            // The resource ids use underscores while the fields use camelCase, so the view with id
            // faq_text is stored in faqText.
            id = R.id.faq_text;
            TextView faqText = ViewBindings.findChildViewById(rootView, id);
            if (faqText == null) {
                break missingId;
            }

            id = R.id.faq_title;
            TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
            if (faqTitle == null) {
                break missingId;
            }

            return new ItemFaqBinding((LinearLayout) rootView, faqLayout, faqText, faqTitle);
        }
        // getResourceName yields the full package:type/entry name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
