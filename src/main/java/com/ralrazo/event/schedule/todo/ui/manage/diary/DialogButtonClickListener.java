/*
 * Forwards every dialog button click, with the dialog and the button index, to
 * CreateCalenderDiaryDialog.ignoreColorCancel.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import android.content.DialogInterface;

final public class DialogButtonClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CreateCalenderDiaryDialog.ignoreColorCancel(dialog,which);
    }
}
