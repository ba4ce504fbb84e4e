/*
 * Binds the passcode screen's layout to typed view fields. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up eight children by id and creates an instance only
 * when every one of them is found. Otherwise it throws before any object exists, so a caller never
 * holds a half-filled binding. The root must be a RelativeLayout, and all fields are final, so
 * they keep pointing at the same views for the binding's lifetime.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.telriro.ads.PhShimmerBannerAdView;

public final class ActivityPasscodeBinding implements ViewBinding {
    @NonNull
    public final PhShimmerBannerAdView adViewContainer;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBanner;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llChange;
    @NonNull
    public final LinearLayout llHeader;
    /**
     * Kept private and exposed only through getRoot, typed as the RelativeLayout that bind casts
     * the root to.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SwitchCompat scPasscode;
    @NonNull
    public final TextView tvTitle;

    private ActivityPasscodeBinding(@NonNull RelativeLayout rootView, @NonNull PhShimmerBannerAdView adViewContainer, @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull View line, @NonNull LinearLayout llChange, @NonNull LinearLayout llHeader, @NonNull SwitchCompat scPasscode, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.line = line;
        this.llChange = llChange;
        this.llHeader = llHeader;
        this.scPasscode = scPasscode;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout params from a container; use the
     * three-argument form when the view will live inside one.
     */
    @NonNull
    public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasscodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater with attach set to false, so it can shape the root's
        // layout params while the attach step below stays under this method's control. If
        // attachToParent is true and parent is null, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.activity_passcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPasscodeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the error message after the nested checks
        // names exactly the view that failed. For example, if ivBanner is absent, id is still
        // R.id.ivBanner when the code reaches the throw.
        int id;
        id = R.id.ad_view_container;
        // findChildViewById searches the root's subtree. A view that is found but has another
        // class fails the cast with a ClassCastException, not with the missing-view message.
        PhShimmerBannerAdView adViewContainer = (PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, R.id.ad_view_container);
        if (adViewContainer != null) {
            id = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
            if (ivBack != null) {
                id = R.id.ivBanner;
                ImageView ivBanner = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBanner);
                if (ivBanner != null) {
                    id = R.id.line;
                    View line = ViewBindings.findChildViewById(rootView, R.id.line);
                    if (line != null) {
                        id = R.id.llChange;
                        LinearLayout llChange = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llChange);
                        if (llChange != null) {
                            id = R.id.llHeader;
                            LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHeader);
                            if (llHeader != null) {
                                id = R.id.scPasscode;
                                SwitchCompat scPasscode = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.scPasscode);
                                if (scPasscode != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // Reached only when all eight lookups returned views.
                                        // Casting the root throws if the layout's top element is
                                        // not a RelativeLayout.
                                        return new ActivityPasscodeBinding((RelativeLayout) rootView, adViewContainer, ivBack, ivBanner, line, llChange, llHeader, scPasscode, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its full "package:type/entry" form, so the message
        // names the view entry rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
