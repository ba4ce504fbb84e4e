/*
 * Routes dialog button clicks by kind: 0 goes to CreateTodoDialog.onDialogButtonClick, and any
 * other value goes to CreateBackgroundActivity.onPaletteDialogCancel. The dialog and the pressed
 * button index are passed through unchanged.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo.dialog;

import android.content.DialogInterface;

import com.ralrazo.event.schedule.todo.ui.setting.background_effect.CreateBackgroundActivity;

public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogClickDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                CreateTodoDialog.onDialogButtonClick(dialog, which);
                break;
            default:
                CreateBackgroundActivity.onPaletteDialogCancel(dialog, which);
                break;
        }
    }
}
