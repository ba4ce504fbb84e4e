/*
 * Routes a view click to one of two tab or page switchers, chosen by the selector field, and
 * passes along the stored binding, the stored value and the clicked view.
 */
package com.ralrazo.event.schedule.todo.ui.manage;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.databinding.DialogModeRepeatBinding;
import com.ralrazo.event.schedule.todo.databinding.FragmentManageBinding;
import com.ralrazo.event.schedule.todo.ui.repeat.DialogModeRepeat;

final public class BindingClickListener implements View.OnClickListener {
    // 0 targets the manage fragment binding, anything else the repeat mode dialog binding
    public final int selector;
    public final ViewBinding binding;
    public final int value;
    public BindingClickListener(ViewBinding binding, int val, int selector) {
        this.selector = selector;
        this.binding = binding;
        value=val;
    }

    @Override
    public final void onClick(View v) {
        // When the selector is 0 the binding must be a FragmentManageBinding, and otherwise a
        // DialogModeRepeatBinding, or the cast throws ClassCastException.
        switch (selector){
            case 0:
                ManageFragment.setCurrentTab((FragmentManageBinding) binding, value, v);
                break;
            default:
                DialogModeRepeat.selectPageOnClick((DialogModeRepeatBinding) binding, value, v);
        }

    }
}
