/*
 * Binds the purchase screen's layout, rooted in a RelativeLayout, to six typed child views. The
 * inflate overloads create the views and delegate to bind. bind checks the children one by one and
 * returns a binding only when all are present; otherwise it throws with the name of the first
 * missing id. Several layout ids use underscores while the fields use camel case: R.id.btn_buy_now
 * is stored in btnBuyNow, for example.
 */
package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;

public final class ActivityPurchaseBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnBuyNow;
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final LinearLayout btnRestorePurchase;
    @NonNull
    public final TextView getPremium;
    @NonNull
    public final TextView privacyTxt;
    /**
     * Private root, reachable only via getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView textPrice;

    /**
     * Only bind invokes this, after each view has been found, so every field is non-null from
     * construction on.
     */
    private ActivityPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout btnBuyNow, @NonNull ImageView btnClose, @NonNull LinearLayout btnRestorePurchase, @NonNull TextView getPremium, @NonNull TextView privacyTxt, @NonNull TextView textPrice) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.btnClose = btnClose;
        this.btnRestorePurchase = btnRestorePurchase;
        this.getPremium = getPremium;
        this.privacyTxt = privacyTxt;
        this.textPrice = textPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root carries no parent-derived layout params until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is passed as false on purpose, so the inflater can use the parent for layout
        // params while the addView below decides on attaching. That branch throws
        // NullPointerException when attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPurchaseBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so once a check fails it still holds that view's id for the
        // message below.
        int id;
        id = R.id.btn_buy_now;
        // A view found with a different class, such as a non-LinearLayout under btn_buy_now,
        // throws ClassCastException here rather than the missing-view error.
        LinearLayout btnBuyNow = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_buy_now);
        if (btnBuyNow != null) {
            id = R.id.btn_close;
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close);
            if (btnClose != null) {
                id = R.id.btn_restore_purchase;
                LinearLayout btnRestorePurchase = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.btn_restore_purchase);
                if (btnRestorePurchase != null) {
                    id = R.id.getPremium;
                    TextView getPremium = (TextView) ViewBindings.findChildViewById(rootView, R.id.getPremium);
                    if (getPremium != null) {
                        id = R.id.privacyTxt;
                        TextView privacyTxt = (TextView) ViewBindings.findChildViewById(rootView, R.id.privacyTxt);
                        if (privacyTxt != null) {
                            id = R.id.textPrice;
                            TextView textPrice = (TextView) ViewBindings.findChildViewById(rootView, R.id.textPrice);
                            if (textPrice != null) {
                                // All six children exist at this point. The root cast requires the
                                // layout's top element to be a RelativeLayout.
                                return new ActivityPurchaseBinding((RelativeLayout) rootView, btnBuyNow, btnClose, btnRestorePurchase, getPremium, privacyTxt, textPrice);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName maps the numeric id to "package:type/entry", so the thrown message
        // carries a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
