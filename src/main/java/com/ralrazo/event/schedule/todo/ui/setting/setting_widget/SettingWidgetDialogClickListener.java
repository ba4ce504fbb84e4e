/*
 * Dialog click listener that passes the dialog and the clicked button index straight to
 * SettingWidgetActivity's static onDialogCancel handler.
 */
package com.ralrazo.event.schedule.todo.ui.setting.setting_widget;

import android.content.DialogInterface;

public final class SettingWidgetDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingWidgetActivity.onDialogCancel(dialogInterface, i);
    }
}
