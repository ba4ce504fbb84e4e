/*
 * Dialog with Cancel and Enable buttons that reports the choice to an optional OnClickListener and
 * then dismisses itself. It cannot be closed by back or by an outside touch, so only the buttons
 * close it. onStart sizes it to the screen width minus a margin, with wrap-content height.
 */
package com.ralrazo.event.schedule.todo.ui.setting;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.FragmentAlarmPermissionDialogBinding;
import com.ralrazo.event.schedule.todo.extension.ActivityExt;

public class AlarmPermissionDialog extends BaseDialogFragment<FragmentAlarmPermissionDialogBinding> {

    private OnClickListener listener;

    /**
     * Called from onStart, once the dialog and its window exist. A height of -2 is WRAP_CONTENT.
     * The method returns early if either the dialog or its window is null.
     */
    private void setSize(int i, int i2) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Window window2 = dialog.getWindow();
        if (window2 == null) {
            return;
        }
        window2.setLayout(i, i2);
    }

    public OnClickListener getListener() {
        return this.listener;
    }

    @Override
    public void initialize() {
        FragmentAlarmPermissionDialogBinding viewBinding = getViewBinding();
        viewBinding.llCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; the dialog dismisses whether or not one is set.
                if (AlarmPermissionDialog.this.getListener() != null) AlarmPermissionDialog.this.getListener().onCancel();
                AlarmPermissionDialog.this.dismiss();
            }
        });
        viewBinding.llEnable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AlarmPermissionDialog.this.getListener() != null) AlarmPermissionDialog.this.getListener().onEnable();
                AlarmPermissionDialog.this.dismiss();
            }
        });
    }

    @Override
    public FragmentAlarmPermissionDialogBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentAlarmPermissionDialogBinding.inflate(layoutInflater);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Example: on a 1080 px wide screen with the dimension resolving to 64 px, the dialog is
        // 1016 px wide.
        setSize(ActivityExt.getScreenWidth(requireActivity()) - ((int) requireContext().getResources().getDimension(R.dimen.dp_24)), -2);
    }

    public void setListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    public interface OnClickListener {
        void onCancel();
        void onEnable();
    }
}
