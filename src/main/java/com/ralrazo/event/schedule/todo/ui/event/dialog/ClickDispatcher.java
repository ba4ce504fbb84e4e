/*
 * Three handlers share this class. Kind 0 switches the calendar sheet's pager, 1 goes to
 * AddSubtaskAdapter.onSubtaskClick, and any other value goes to
 * CalCalLightModeAdapter.onItemClick.
 */
package com.ralrazo.event.schedule.todo.ui.event.dialog;

import android.view.View;

import com.ralrazo.event.schedule.todo.databinding.DialogChooseCalendarBinding;
import com.ralrazo.event.schedule.todo.ui.manage.todo.adapter.AddSubtaskAdapter;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalCalLightModeAdapter;

// Shared click listener; kind selects which handler receives the target and index
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final int index;

    /**
     * The argument order is index, kind, target. The target must match the type that kind expects,
     * or the cast in onClick throws ClassCastException.
     */
    public ClickDispatcher(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ChooseCalendarBottomSheet.selectPage((DialogChooseCalendarBinding) target, index, v);
                return;
            case 1:
                AddSubtaskAdapter.onSubtaskClick((AddSubtaskAdapter) target, index, v);
                return;
            // Any kind other than 0 or 1 ends here, so an unknown kind is treated as a light-mode
            // item click.
            default:
                CalCalLightModeAdapter.onItemClick((CalCalLightModeAdapter) target, index, v);
                return;
        }
    }
}
