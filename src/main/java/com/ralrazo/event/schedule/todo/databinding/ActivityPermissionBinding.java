/*
 * Gives the permission screen's layout a typed wrapper with eight child views, and its root is a
 * LinearLayout. Callers can inflate the layout through either inflate overload, or pass an
 * existing root to bind; both routes run the same checks in bind. Those checks go through the
 * views one at a time in a fixed order and stop at the first one that is missing. They then report
 * its resource name in a NullPointerException, so either a full binding comes back or nothing
 * does.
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

public final class ActivityPermissionBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llHeader;
    /**
     * Private root, returned by getRoot as a LinearLayout; bind casts the incoming view to that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvAlarm;
    @NonNull
    public final TextView tvCalendar;
    @NonNull
    public final TextView tvContinue;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, once every lookup has returned a view, so no field can be null
     * afterwards.
     */
    private ActivityPermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llHeader, @NonNull TextView tvAlarm, @NonNull TextView tvCalendar, @NonNull TextView tvContinue, @NonNull TextView tvDetail, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llHeader = llHeader;
        this.tvAlarm = tvAlarm;
        this.tvCalendar = tvCalendar;
        this.tvContinue = tvContinue;
        this.tvDetail = tvDetail;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses no parent and no attaching, leaving the caller to place getRoot into a container, for
     * instance with an activity's setContentView.
     */
    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater sees the parent but does not attach, which lets it build layout params that
        // suit the parent. The optional addView then follows; asking to attach with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.activity_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionBinding bind(@NonNull View rootView) {
        // Records the id being checked; each step overwrites it before its lookup, so at the throw
        // it names the first view not found.
        int id;
        // The lookups run in a fixed order, ivBack first and tvTitle last. When several views are
        // missing, only the earliest in this order is reported.
        id = R.id.ivBack;
        ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBack);
        if (ivBack != null) {
            id = R.id.llHeader;
            LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llHeader);
            if (llHeader != null) {
                id = R.id.tvAlarm;
                TextView tvAlarm = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvAlarm);
                if (tvAlarm != null) {
                    id = R.id.tvCalendar;
                    TextView tvCalendar = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCalendar);
                    if (tvCalendar != null) {
                        id = R.id.tvContinue;
                        TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContinue);
                        if (tvContinue != null) {
                            id = R.id.tvDetail;
                            TextView tvDetail = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvDetail);
                            if (tvDetail != null) {
                                id = R.id.tvMessage;
                                TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvMessage);
                                if (tvMessage != null) {
                                    id = R.id.tvTitle;
                                    TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
                                    if (tvTitle != null) {
                                        // All eight views exist here. The cast of the root throws
                                        // ClassCastException if the layout's top element is not a
                                        // LinearLayout.
                                        return new ActivityPermissionBinding((LinearLayout) rootView, ivBack, llHeader, tvAlarm, tvCalendar, tvContinue, tvDetail, tvMessage, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its readable "package:type/entry" name, and the
        // message is built from it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
