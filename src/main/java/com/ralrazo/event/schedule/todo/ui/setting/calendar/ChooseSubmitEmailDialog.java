/*
 * Shows a dialog that lists the device's CalDAV calendars the user can write events to, with the
 * calendar saved in preferences marked. When the user taps a calendar, its id goes to a
 * ClickChoose listener and the dialog closes. initialize() filters the calendars from
 * CalDataHelper, hands them to EmailSubmitAdapter and connects the adapter's click to this
 * dialog's listener. setListener must be called before a tap for the id to reach the caller. An
 * instance the system recreates closes at once.
 */
package com.ralrazo.event.schedule.todo.ui.setting.calendar;

import android.content.Context;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.calendar.helpers.CalDataHelper;
import com.ralrazo.event.schedule.todo.calendar.models.CalDAVCalendar;
import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.databinding.DialogChooseSubmitEmailBinding;

import java.util.ArrayList;
import java.util.Iterator;

public class ChooseSubmitEmailDialog extends BaseDialogFragment<DialogChooseSubmitEmailBinding> {

    private final AppSharePrefs appSharePrefs;

    /**
     * Only the no-argument constructor sets this; it tells initialize() that the preferences and
     * listener are absent.
     */
    private boolean isRecreated;

    public ChooseSubmitEmailDialog(AppSharePrefs appSharePrefs) {
        this.appSharePrefs = appSharePrefs;
    }

    /**
     * Used by the system when it recreates the dialog. Neither the preferences nor the listener
     * can be restored, so the dialog closes itself.
     */
    public ChooseSubmitEmailDialog() {
        this(null);
        isRecreated = true;
    }

    @Override
    public void initialize() {
        if (isRecreated) {
            dismiss();
            return;
        }
        DialogChooseSubmitEmailBinding viewBinding = getViewBinding();
        ArrayList<CalDAVCalendar> listEmails = new ArrayList<>();
        CalDataHelper mCalDataHelper = new CalDataHelper(requireContext(), appSharePrefs);

        // The loop keeps a calendar only if its access level is contributor or higher.
        Iterator<CalDAVCalendar> it = mCalDataHelper.getCalDAVCalendars("").iterator();
        while (it.hasNext()) {
            if (it.hasNext()) {
                CalDAVCalendar element = it.next();
                // 500 = contributor access level, the lowest that allows writing events
                if (element.getAccessLevel() >= CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR) {
                    listEmails.add(element);
                }
            }
        }

        // If no calendar is writable, no adapter is attached and the list stays blank.
        if (listEmails.isEmpty()) return;

        EmailSubmitAdapter adapter = new EmailSubmitAdapter(listEmails);
        // A null saved id becomes -1, so no row is checked unless a calendar has id -1.
        Integer idCanWrite = appSharePrefs.getIdCanWrite();
        adapter.setIdEmail(
                idCanWrite == null ? -1 : idCanWrite.intValue()
        );
        adapter.setOnClickListener(new EmailSubmitAdapter.ClickItemListener() {
            @Override
            public void onSelectEmail(int id) {
                // The listener may never have been set; the tap still closes the dialog.
                if (mListener != null)
                    mListener.onClick(id);
                dismiss();
            }
        });

        viewBinding.rvEmail.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        viewBinding.rvEmail.setAdapter(adapter);
    }

    @Override
    public DialogChooseSubmitEmailBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogChooseSubmitEmailBinding.inflate(inflater);
    }

    /**
     * Null until setListener is called.
     */
    private ClickChoose mListener;
    public void setListener(ClickChoose mListener) {
        this.mListener = mListener;
    }
    public interface ClickChoose {
        public void onClick(int id);
    }
}
