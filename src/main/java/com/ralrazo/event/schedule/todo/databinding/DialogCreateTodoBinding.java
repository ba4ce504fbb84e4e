package com.ralrazo.event.schedule.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.ui.event.widget.reminderview.ReminderView;
import com.telriro.ads.PhShimmerBannerAdView;

public final class DialogCreateTodoBinding implements ViewBinding {
    /**
     * Every public field is final and is set once in the private constructor. bind calls the
     * constructor only after each lookup has returned a non-null view, so these fields can be used
     * without null checks for the life of this object.
     */
    @NonNull
    public final PhShimmerBannerAdView banner;
    @NonNull
    public final ConstraintLayout clTimeEnd;
    @NonNull
    public final EditText etDetail;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final ImageView ivAddSubTask;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCalendar;
    @NonNull
    public final ImageView ivCalendar3;
    @NonNull
    public final ImageView ivCloseRepeat;
    @NonNull
    public final ImageView ivCloseTimeEnd;
    @NonNull
    public final ImageView ivDone;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivPin;
    @NonNull
    public final ImageView ivRepeat;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivTimeEnd;
    /**
     * Wraps the child view found under R.id.layoutInputLocation. Its inner views are resolved by
     * LayoutInputUrlLocationBinding.bind, which bind calls on that child before construction.
     */
    @NonNull
    public final LayoutInputUrlLocationBinding layoutInputLocation;
    /**
     * Wraps the child found under R.id.layoutSelectColor, built the same way through
     * LayoutSelectColorBinding.bind.
     */
    @NonNull
    public final LayoutSelectColorBinding layoutSelectColor;
    @NonNull
    public final LinearLayout layoutTodo;
    @NonNull
    public final LinearLayout llAddSubtask;
    @NonNull
    public final LinearLayout llEnd;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llStart;
    @NonNull
    public final LinearLayout mainll;
    @NonNull
    public final ProgressBar pbCreate;
    @NonNull
    public final RelativeLayout progress;
    @NonNull
    public final ReminderView reminderView;
    @NonNull
    public final RecyclerView rvSubTask;
    @NonNull
    public final SwitchCompat scPin;
    @NonNull
    public final SwitchCompat scSubTask;
    @NonNull
    public final SwitchCompat scTime;
    @NonNull
    public final TextView tvAllDay;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvRepeat;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvTimeEndRepeat;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewDisableColor;
    @NonNull
    public final View viewDisableRepeat;
    @NonNull
    public final View viewDisableTimeEnd;
    /**
     * The layout's root, kept private and exposed through getRoot. It is the same object bind
     * received, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, which has already checked every argument. The
     * constructor only stores references and performs no lookups or view changes.
     */
    private DialogCreateTodoBinding(@NonNull ConstraintLayout rootView, @NonNull PhShimmerBannerAdView banner,
            @NonNull ConstraintLayout clTimeEnd, @NonNull EditText etDetail, @NonNull EditText etTitle,
            @NonNull ImageView ivAddSubTask, @NonNull ImageView ivBack, @NonNull ImageView ivCalendar,
            @NonNull ImageView ivCalendar3, @NonNull ImageView ivCloseRepeat,
            @NonNull ImageView ivCloseTimeEnd, @NonNull ImageView ivDone, @NonNull ImageView ivEnd,
            @NonNull ImageView ivPin, @NonNull ImageView ivRepeat, @NonNull ImageView ivStart,
            @NonNull ImageView ivTimeEnd, @NonNull LayoutInputUrlLocationBinding layoutInputLocation,
            @NonNull LayoutSelectColorBinding layoutSelectColor, @NonNull LinearLayout layoutTodo,
            @NonNull LinearLayout llAddSubtask, @NonNull LinearLayout llEnd, @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llStart, @NonNull LinearLayout mainll, @NonNull ProgressBar pbCreate,
            @NonNull RelativeLayout progress, @NonNull ReminderView reminderView,
            @NonNull RecyclerView rvSubTask, @NonNull SwitchCompat scPin, @NonNull SwitchCompat scSubTask,
            @NonNull SwitchCompat scTime, @NonNull TextView tvAllDay, @NonNull TextView tvEndDate,
            @NonNull TextView tvEndTime, @NonNull TextView tvRepeat, @NonNull TextView tvStartDate,
            @NonNull TextView tvStartTime, @NonNull TextView tvTimeEndRepeat, @NonNull TextView tvTitle,
            @NonNull View viewDisableColor, @NonNull View viewDisableRepeat,
            @NonNull View viewDisableTimeEnd) {
        this.rootView = rootView;
        this.banner = banner;
        this.clTimeEnd = clTimeEnd;
        this.etDetail = etDetail;
        this.etTitle = etTitle;
        this.ivAddSubTask = ivAddSubTask;
        this.ivBack = ivBack;
        this.ivCalendar = ivCalendar;
        this.ivCalendar3 = ivCalendar3;
        this.ivCloseRepeat = ivCloseRepeat;
        this.ivCloseTimeEnd = ivCloseTimeEnd;
        this.ivDone = ivDone;
        this.ivEnd = ivEnd;
        this.ivPin = ivPin;
        this.ivRepeat = ivRepeat;
        this.ivStart = ivStart;
        this.ivTimeEnd = ivTimeEnd;
        this.layoutInputLocation = layoutInputLocation;
        this.layoutSelectColor = layoutSelectColor;
        this.layoutTodo = layoutTodo;
        this.llAddSubtask = llAddSubtask;
        this.llEnd = llEnd;
        this.llHeader = llHeader;
        this.llStart = llStart;
        this.mainll = mainll;
        this.pbCreate = pbCreate;
        this.progress = progress;
        this.reminderView = reminderView;
        this.rvSubTask = rvSubTask;
        this.scPin = scPin;
        this.scSubTask = scSubTask;
        this.scTime = scTime;
        this.tvAllDay = tvAllDay;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvRepeat = tvRepeat;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvTimeEndRepeat = tvTimeEndRepeat;
        this.tvTitle = tvTitle;
        this.viewDisableColor = viewDisableColor;
        this.viewDisableRepeat = viewDisableRepeat;
        this.viewDisableTimeEnd = viewDisableTimeEnd;
    }

    /**
     * Returns the view that bind received. A caller adds this view to the screen, and every other
     * field points to a view inside it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the layout is inflated without layout parameters taken from a parent
     * and stays detached, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static DialogCreateTodoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the dialog layout and binds it. When attachToParent is true, parent must be
     * non-null, because addView is then called on it.
     */
    @NonNull
    public static DialogCreateTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the layout's own root rather than
        // parent, which is what bind expects. A non-null parent still supplies matching layout
        // parameters. Attaching is done explicitly below.
        View root = inflater.inflate(R.layout.dialog_create_todo, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent, after inflation and before binding.
            // Binding does not depend on attachment, because lookups only search inside the root.
            parent.addView(root);
        }
        // Any missing required id surfaces to the caller here, as the NullPointerException thrown
        // by bind.
        return bind(root);
    }

    /**
     * Resolves every required view inside rootView and throws if any is absent. rootView must also
     * be a ConstraintLayout; otherwise the cast in the final return throws ClassCastException, but
     * only after all lookups have succeeded.
     */
    @NonNull
    public static DialogCreateTodoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets each failed lookup jump straight past the return, with id still
        // holding the id being searched. A full pass leaves the method through the return inside
        // the block, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this fixed order and stop at the first null, so when several views
            // are missing only the first one in this sequence is reported. Example: if banner is
            // present but clTimeEnd is absent, id equals R.id.clTimeEnd when the break happens.
            id = R.id.banner;
            // findChildViewById searches the views inside rootView, not rootView itself, and
            // returns null when nothing matches. The result type is taken from the local variable,
            // so a view of an unrelated class under this id fails with ClassCastException rather
            // than returning null.
            PhShimmerBannerAdView banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.clTimeEnd;
            ConstraintLayout clTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (clTimeEnd == null) {
                break missingId;
            }

            id = R.id.etDetail;
            EditText etDetail = ViewBindings.findChildViewById(rootView, id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.etTitle;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.ivAddSubTask;
            ImageView ivAddSubTask = ViewBindings.findChildViewById(rootView, id);
            if (ivAddSubTask == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivCalendar;
            ImageView ivCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar == null) {
                break missingId;
            }

            id = R.id.ivCalendar3;
            ImageView ivCalendar3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendar3 == null) {
                break missingId;
            }

            id = R.id.ivCloseRepeat;
            ImageView ivCloseRepeat = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseRepeat == null) {
                break missingId;
            }

            id = R.id.ivCloseTimeEnd;
            ImageView ivCloseTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseTimeEnd == null) {
                break missingId;
            }

            id = R.id.ivDone;
            ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
            if (ivDone == null) {
                break missingId;
            }

            id = R.id.ivEnd;
            ImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivPin;
            ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
            if (ivPin == null) {
                break missingId;
            }

            id = R.id.ivRepeat;
            ImageView ivRepeat = ViewBindings.findChildViewById(rootView, id);
            if (ivRepeat == null) {
                break missingId;
            }

            id = R.id.ivStart;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.ivTimeEnd;
            ImageView ivTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivTimeEnd == null) {
                break missingId;
            }

            id = R.id.layoutInputLocation;
            // Found as a plain View, because only the nested bind needs its concrete type. This
            // check covers the child itself; the views inside it are resolved by
            // LayoutInputUrlLocationBinding.bind.
            View layoutInputLocation = ViewBindings.findChildViewById(rootView, id);
            if (layoutInputLocation == null) {
                break missingId;
            }
            // Built as soon as the child is found. If a later lookup fails, this nested binding is
            // dropped together with the views already found, and nothing is returned.
            LayoutInputUrlLocationBinding binding_layoutInputLocation = LayoutInputUrlLocationBinding.bind(layoutInputLocation);

            id = R.id.layoutSelectColor;
            View layoutSelectColor = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectColor == null) {
                break missingId;
            }
            // Same pattern as the location child: the color section is wrapped by its own binding
            // type before the remaining lookups continue.
            LayoutSelectColorBinding binding_layoutSelectColor = LayoutSelectColorBinding.bind(layoutSelectColor);

            id = R.id.layoutTodo;
            LinearLayout layoutTodo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTodo == null) {
                break missingId;
            }

            id = R.id.llAddSubtask;
            LinearLayout llAddSubtask = ViewBindings.findChildViewById(rootView, id);
            if (llAddSubtask == null) {
                break missingId;
            }

            id = R.id.llEnd;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llStart;
            LinearLayout llStart = ViewBindings.findChildViewById(rootView, id);
            if (llStart == null) {
                break missingId;
            }

            id = R.id.mainll;
            LinearLayout mainll = ViewBindings.findChildViewById(rootView, id);
            if (mainll == null) {
                break missingId;
            }

            id = R.id.pbCreate;
            ProgressBar pbCreate = ViewBindings.findChildViewById(rootView, id);
            if (pbCreate == null) {
                break missingId;
            }

            id = R.id.progress;
            RelativeLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.reminderView;
            ReminderView reminderView = ViewBindings.findChildViewById(rootView, id);
            if (reminderView == null) {
                break missingId;
            }

            id = R.id.rvSubTask;
            RecyclerView rvSubTask = ViewBindings.findChildViewById(rootView, id);
            if (rvSubTask == null) {
                break missingId;
            }

            id = R.id.scPin;
            SwitchCompat scPin = ViewBindings.findChildViewById(rootView, id);
            if (scPin == null) {
                break missingId;
            }

            id = R.id.scSubTask;
            SwitchCompat scSubTask = ViewBindings.findChildViewById(rootView, id);
            if (scSubTask == null) {
                break missingId;
            }

            id = R.id.scTime;
            SwitchCompat scTime = ViewBindings.findChildViewById(rootView, id);
            if (scTime == null) {
                break missingId;
            }

            id = R.id.tvAllDay;
            TextView tvAllDay = ViewBindings.findChildViewById(rootView, id);
            if (tvAllDay == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvRepeat;
            TextView tvRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvRepeat == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvTimeEndRepeat;
            TextView tvTimeEndRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeEndRepeat == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Entries typed as plain View accept any view class under their ids, so unlike the
            // typed lookups these three can only fail by being absent.
            id = R.id.viewDisableColor;
            View viewDisableColor = ViewBindings.findChildViewById(rootView, id);
            if (viewDisableColor == null) {
                break missingId;
            }

            id = R.id.viewDisableRepeat;
            View viewDisableRepeat = ViewBindings.findChildViewById(rootView, id);
            if (viewDisableRepeat == null) {
                break missingId;
            }

            id = R.id.viewDisableTimeEnd;
            View viewDisableTimeEnd = ViewBindings.findChildViewById(rootView, id);
            if (viewDisableTimeEnd == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. Many arguments share a type, so
            // they must follow the constructor's parameter order exactly: swapping two ImageView
            // arguments would still compile but would bind the wrong views.
            return new DialogCreateTodoBinding((ConstraintLayout) rootView, banner, clTimeEnd,
                    etDetail, etTitle, ivAddSubTask, ivBack, ivCalendar, ivCalendar3, ivCloseRepeat,
                    ivCloseTimeEnd, ivDone, ivEnd, ivPin, ivRepeat, ivStart, ivTimeEnd,
                    binding_layoutInputLocation, binding_layoutSelectColor, layoutTodo, llAddSubtask,
                    llEnd, llHeader, llStart, mainll, pbCreate, progress, reminderView, rvSubTask,
                    scPin, scSubTask, scTime, tvAllDay, tvEndDate, tvEndTime, tvRepeat, tvStartDate,
                    tvStartTime, tvTimeEndRepeat, tvTitle, viewDisableColor, viewDisableRepeat,
                    viewDisableTimeEnd);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name of the form package:type/entry. Example: when etTitle is the first absent
        // view, the message ends in id/etTitle.
        String missingId = rootView.getResources().getResourceName(id);
        // Raising the error here means no partly filled instance is ever returned to inflate or to
        // a caller of bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
