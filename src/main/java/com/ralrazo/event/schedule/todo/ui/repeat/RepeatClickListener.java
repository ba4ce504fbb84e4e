/*
 * Routes clicks from one shared View.OnClickListener class to a handler picked by an integer mode;
 * mode 0 passes the stored target, the stored argument and the clicked view to
 * FragmentModeRepeatYear.invokeToggleEndRepeat.
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import android.view.View;

import com.ralrazo.event.schedule.todo.databinding.ViewModeRepeatYearBinding;

/* Shared click listener; the mode selects which handler receives the click. */
public final class RepeatClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object argument;

    public RepeatClickListener(Object target, Object argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        // Any mode other than 0 does nothing.
        switch (this.mode) {
            case 0:
                // The casts assume a mode-0 listener was built with a FragmentModeRepeatYear
                // target and a ViewModeRepeatYearBinding argument; other types throw
                // ClassCastException on click.
                FragmentModeRepeatYear.invokeToggleEndRepeat((FragmentModeRepeatYear) this.target, (ViewModeRepeatYearBinding) this.argument, view);
                return;
            default:
                return;
        }
    }

}
