/*
 * Full-width dialog that offers two choices: apply the change to all tasks, or to this task only.
 * The choice is reported through the ClickOption listener given to setListener. initialize wires
 * four views. Cancel and llOptionPhoto only dismiss, while each apply option dismisses first and
 * then calls its matching callback. With no listener set, the apply options only dismiss.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogMatchWidthFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogChangeSubtaskBinding;

public class ChangeSubtaskDialog extends BaseDialogMatchWidthFragment<DialogChangeSubtaskBinding> {
    private ClickOption mListener;

    /**
     * Each callback runs after the dialog has already been dismissed, and one apply click fires
     * exactly one callback.
     */
    public interface ClickOption{
        void onApplyAllTask();
        void onApplyThisTask();
    }


    @Override
    public void initialize() {
        getViewBinding().tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        getViewBinding().llOptionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getViewBinding().tvApplyAllTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(mListener == null){
                    return;
                }
                mListener.onApplyAllTask();
            }
        });

        getViewBinding().tvApplyThisTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if(mListener == null){
                    return;
                }
                mListener.onApplyThisTask();
            }
        });
    }

    /**
     * The handlers read mListener at click time, so this can be called before or after the dialog
     * is shown. Passing null turns the apply options into plain dismiss buttons.
     */
    public void setListener(ClickOption listener) {
        mListener = listener;
    }

    @Override
    public DialogChangeSubtaskBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates without the container, so the root view gets no layout params from a parent
        // here.
        return DialogChangeSubtaskBinding.inflate(inflater);
    }
}
