/*
 * Bottom dialog that offers three ways to edit a repeating task: only this one, this one and
 * future ones, or every repeat. Each option button dismisses the dialog first and then forwards
 * the choice to the listener given to setListener. The cancel text and the llOptionPhoto area only
 * dismiss. Setting no listener is allowed, and the choices then just close the dialog.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogMatchWidthFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningEditRepeatTaskBinding;

public class WarningEditRepeatTaskDialog extends BaseDialogMatchWidthFragment<DialogWarningEditRepeatTaskBinding> {

    /**
     * Callbacks for the three edit scopes; exactly one is called per option tap, after the dialog
     * has been dismissed.
     */
    public interface ClickOption{
        void onEditThisTask();
        void onEditTaskFuture();
        void onEditAllTaskRepeat();
    }

    /**
     * May stay null; each option handler checks it before calling.
     */
    private ClickOption mListener;

    public WarningEditRepeatTaskDialog() {
    }

    @Override
    public void initialize() {
        DialogWarningEditRepeatTaskBinding binding = getViewBinding();
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Tapping this area closes the dialog without reporting any choice, the same as cancel.
        binding.llOptionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.tvOnlyEditThisTask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener == null)return;
                mListener.onEditThisTask();
            }
        });
        binding.tvEditTaskFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener == null)return;
                mListener.onEditTaskFuture();
            }
        });
        binding.tvEditAllTaskRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (mListener == null)return;
                mListener.onEditAllTaskRepeat();
            }
        });
    }

    public void setListener(ClickOption listener){
        mListener = listener;
    }

    @Override
    public DialogWarningEditRepeatTaskBinding inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogWarningEditRepeatTaskBinding.inflate(inflater);
    }
}
