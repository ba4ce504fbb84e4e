/*
 * Shows the repeat frequencies 1 through 99 in a list, checks the row for the current frequency,
 * and on a tap closes itself and passes the tapped number to the callback.
 */
package com.ralrazo.event.schedule.todo.ui.repeat;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogSelectFrequencyRepeatBinding;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DialogSelectFrequencyRepeat extends BaseDialogFragment<DialogSelectFrequencyRepeatBinding> {

    /**
     * Matched against row position plus one in FrequencyAdapter; the 0 from the no-argument
     * constructor matches no row.
     */
    private final int currentFrequency;

    private final Function1<Integer, Unit> onClickSelect;

    /**
     * Used by the system when it recreates the dialog. No callback can be restored, so the
     * dialog closes itself.
     */
    public DialogSelectFrequencyRepeat() {
        this(0, null);
    }

    public DialogSelectFrequencyRepeat(int currentFrequency, Function1<? super Integer, Unit> onClickSelect) {
        this.currentFrequency = currentFrequency;
        // Narrowing from ? super Integer to Integer is unchecked, but the callback is only ever
        // given ints from the adapter, so it accepts them.
        this.onClickSelect = (Function1<Integer, Unit>) onClickSelect;
    }

    @NonNull
    private FrequencyAdapter getFrequencyAdapter(ArrayList<Integer> listFrequency) {
        FrequencyAdapter frequencyAdapter = new FrequencyAdapter(listFrequency);
        frequencyAdapter.setSelectFrequency(currentFrequency);
        frequencyAdapter.setOnClickListener(new FrequencyAdapter.ClickItemListener() {
            @Override
            public void onClick(int frequency) {
                // Closes the dialog first, then delivers the tapped number; a callback that throws
                // still leaves the dialog dismissed.
                dismiss();
                onClickSelect.invoke(frequency);
            }
        });
        return frequencyAdapter;
    }

    @Override
    public void initialize() {
        if (onClickSelect == null) {
            dismiss();
            return;
        }
        DialogSelectFrequencyRepeatBinding binding = getViewBinding();
        ArrayList<Integer> listFrequency = new ArrayList<>();
        // listFrequency grows to 1 through 99 across the loop and every adapter holds that same
        // list, so the adapter set last shows all 99 rows.
        for (int i = 1; i <= 99; i++) {
            listFrequency.add(i);
            FrequencyAdapter frequencyAdapter = getFrequencyAdapter(listFrequency);
            binding.rvFrequency.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.rvFrequency.setAdapter(frequencyAdapter);
        }
    }

    @Override
    public DialogSelectFrequencyRepeatBinding inflateViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return DialogSelectFrequencyRepeatBinding.inflate(inflater);
    }
}
