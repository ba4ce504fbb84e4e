/*
 * Offers three ways to delete a repeating event, plus cancel, and every button ends by dismissing
 * the dialog. The three delete buttons each report to a ClickDelete listener. Callers must call
 * setListener before the user taps; otherwise the delete options only close the dialog. The future
 * and all options catch any exception from their callback, show a short error toast, and still
 * dismiss.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogWarningDeleteRepeatEventBinding;

public class CalDeleteEventRepeatDialog extends BaseDialogFragment<DialogWarningDeleteRepeatEventBinding> {
    private ClickDelete mListener;

    @Override
    public void initialize() {
        DialogWarningDeleteRepeatEventBinding layout = getViewBinding();

        layout.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel never touches the listener.
                dismiss();
            }
        });
        layout.tvOnlyDeleteThisEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onDeleteOnlyTask();
                }
                dismiss();
            }
        });
        layout.tvDeleteEventFuture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    try {
                        mListener.onDeleteTaskInFuture();
                    }catch (Exception e){
                        Toast.makeText(v.getContext(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
                dismiss();
            }
        });
        layout.tvDeleteAllEventRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    try {
                        mListener.onDeleteAllTask();
                    }catch (Exception e){
                        Toast.makeText(v.getContext(), R.string.an_error_occurred, Toast.LENGTH_SHORT).show();
                    }
                }
                dismiss();
            }
        });
    }

    /**
     * There is one method per delete button, and each is called in place of that button's click.
     */
    public interface ClickDelete {
        void onDeleteOnlyTask();
        void onDeleteTaskInFuture();
        void onDeleteAllTask();
    }

    public void setListener(ClickDelete mListener) {
        this.mListener = mListener;
    }

    @Override
    public DialogWarningDeleteRepeatEventBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogWarningDeleteRepeatEventBinding.inflate(inflater);
    }
}
