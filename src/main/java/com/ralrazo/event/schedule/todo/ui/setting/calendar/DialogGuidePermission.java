/*
 * Shows a guide that sends the user to the app's settings. The go-to-settings button runs the
 * supplied callback and then closes the dialog; cancel only closes it.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogGuideSettingPermissionBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class DialogGuidePermission extends BaseDialogFragment<DialogGuideSettingPermissionBinding> {

    private final Function0<Unit> openAppSetting;

    public DialogGuidePermission() {
        // The system uses the no-argument constructor when it recreates the fragment; this
        // callback does nothing and returns Unit, so the settings button then only closes the
        // dialog.
        this.openAppSetting = () -> Unit.INSTANCE;
    }

    public DialogGuidePermission(Function0<Unit> openAppSetting) {
        this.openAppSetting = openAppSetting;
    }

    @Override
    public void initialize() {
        DialogGuideSettingPermissionBinding viewBinding = getViewBinding();
        viewBinding.tvGoSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss, so it executes while the dialog is still
                // attached.
                getOpenAppSetting().invoke();
                dismiss();
            }
        });
        viewBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public DialogGuideSettingPermissionBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogGuideSettingPermissionBinding.inflate(inflater);
    }

    public Function0<Unit> getOpenAppSetting() {
        return openAppSetting;
    }
}
