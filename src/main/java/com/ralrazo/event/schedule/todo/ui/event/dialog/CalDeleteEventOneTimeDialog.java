/*
 * Shows a confirmation for deleting a one-time event, with a single delete button that reports to
 * an optional ClickDelete listener and then closes the dialog. The caller supplies the listener
 * through setListener after construction. The field is plain, so a recreated dialog starts with no
 * listener and its delete button only dismisses.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningDelete1TimeEventBinding;

public class CalDeleteEventOneTimeDialog extends BaseDialogFragment<DialogWarningDelete1TimeEventBinding> {
    private ClickDelete mListener;

    @Override
    public void initialize() {
        getViewBinding().tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This null check lets the dialog close quietly when no listener was set.
                if (mListener != null){
                    mListener.onDelete();
                }
                dismiss();
            }
        });
    }

    public void setListener(ClickDelete mListener) {
        this.mListener = mListener;
    }

    @Override
    public DialogWarningDelete1TimeEventBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWarningDelete1TimeEventBinding.inflate(inflater);
    }

    public interface ClickDelete {
        void onDelete();
    }
}
