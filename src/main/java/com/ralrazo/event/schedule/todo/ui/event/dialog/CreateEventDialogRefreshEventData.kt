/*
 * Shows the progress bar and asks the CalDAV helper to refresh calendars; only inside its callback
 * is the bar hidden, the listener given data and the dialog dismissed.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog

import com.ralrazo.event.schedule.todo.data.model.CalendarData
import com.ralrazo.event.schedule.todo.databinding.DialogCreateEventBinding
import com.ralrazo.event.schedule.todo.extension.ViewExt

internal fun CreateEventDialog.refreshEventData(
    dialogCreateEventBinding: DialogCreateEventBinding,
    data: CalendarData
) {
    ViewExt.show(dialogCreateEventBinding.pbCreate)
    // The listener and dismiss run only in this callback, after the refresh reports back, not
    // right after the request.
    calDAVHelper?.refreshCalendars(appSharePrefs) {
        ViewExt.gone(dialogCreateEventBinding.pbCreate)
        mListener?.onClickDone(data)
        dismiss()
    }
}
