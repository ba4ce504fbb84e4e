/*
 * Dialog that shows a caller-supplied list of colors in a three-column grid. It reports the tapped
 * position through the ClickChoose listener and then closes itself. The list goes straight into
 * CalChooseColorAdapter, and the same listener and list are kept for the dialog's whole life.
 */
package com.ralrazo.event.schedule.todo.ui.challenge.dialog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogSelectIconBinding;
import com.ralrazo.event.schedule.todo.ui.challenge.adapter.CalChooseColorAdapter;

import java.util.ArrayList;

public class CalChooseColorDialog extends BaseDialogFragment<DialogSelectIconBinding> {
    private final ClickChoose mListener;

    private final ArrayList<Integer> listColor;

    public CalChooseColorDialog(ClickChoose mListener, ArrayList<Integer> listColor) {
        this.mListener = mListener;
        this.listColor = listColor;
    }

    @Override
    public void initialize() {
        DialogSelectIconBinding binding = getViewBinding();
        CalChooseColorAdapter adapter = new CalChooseColorAdapter(listColor);
        adapter.setOnClickListener(new CalChooseColorAdapter.ClickItemListener() {
            @Override
            public void onClick(int pos, int color) {
                // Only the position goes back to the caller, and the color value from the adapter
                // is dropped. The caller has to map pos back into its own list.
                mListener.onClick(pos);
                dismiss();
            }
        });

        // With three columns, a list of 7 colors lays out as rows of 3, 3 and 1.
        binding.rvSelected.setLayoutManager(new GridLayoutManager(requireContext(),3));
        binding.rvSelected.setAdapter(adapter);
    }

    @Override
    public DialogSelectIconBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSelectIconBinding.inflate(inflater);
    }

    public static interface ClickChoose {
        void onClick(int pos);
    }
}
