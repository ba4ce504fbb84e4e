/*
 * Asks how an edit to a repeating event should apply and forwards the choice to a ClickOption
 * listener. The constructor flag decides whether the edit-all option is shown. The no-argument
 * constructor marks a system recreation, so initialize closes the dialog before wiring anything.
 * Each option button dismisses first and then calls the listener, if one was set through
 * setListener.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningEditRepeatEventBinding;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

public class CalWarningEditRepeatEventDialog extends BaseDialogFragment<DialogWarningEditRepeatEventBinding> {
    /**
     * This flag is fixed at construction and is read only in initialize, to set the edit-all
     * option's visibility.
     */
    private final boolean isRootEvent;
    private ClickOption mListener;
    private boolean isRecreated;

    public CalWarningEditRepeatEventDialog(boolean isRootEvent) {
        this.isRootEvent = isRootEvent;
    }

    /**
     * Used by the system when it recreates the dialog. No listener can be restored, so the dialog
     * closes itself.
     */
    public CalWarningEditRepeatEventDialog() {
        this(false);
        isRecreated = true;
    }

    @Override
    public void initialize() {
        // Returning right after dismiss skips all button wiring for a recreated dialog.
        if (isRecreated) {
            dismiss();
            return;
        }
        DialogWarningEditRepeatEventBinding layout = getViewBinding();
        // The visibility follows isRootEvent. The recreated path would pass false here, but it
        // never gets this far.
        ViewExt.gone(layout.tvEditAllEventRepeat, !isRootEvent);
        layout.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        layout.tvOnlyEditThisEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the dialog closes even if the listener
                // throws.
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onEditThisTask();
            }
        });
        layout.tvEditEventFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onEditTaskFuture();
            }
        });
        layout.tvEditAllEventRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) {
                    return;
                }
                mListener.onEditAllTaskRepeat();
            }
        });
    }

    /**
     * Each method matches one option button and runs after the dialog has been dismissed.
     */
    public interface ClickOption {
        void onEditThisTask();
        void onEditTaskFuture();
        void onEditAllTaskRepeat();

    }

    public void setListener(ClickOption mListener) {
        this.mListener = mListener;
    }

    @Override
    public DialogWarningEditRepeatEventBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWarningEditRepeatEventBinding.inflate(inflater);
    }
}
