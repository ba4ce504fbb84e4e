/*
 * Dialog that lists the default backgrounds from DataBaseHelper in a three-column grid. Picking
 * one forwards the background and its position to this dialog's listener and then closes the
 * dialog; the back button closes it with no choice made. The listener is read at tap time, so it
 * can be set with setOnClickListener before or after the dialog is shown.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrazo.event.schedule.todo.data.model.BackgroundModel;
import com.ralrazo.event.schedule.todo.databinding.DialogDefaultBackgroundBinding;
import com.ralrazo.event.schedule.todo.ui.setting.background_effect.adapter.CalBackgroundDefaultAdapter;
import com.ralrazo.event.schedule.todo.utils.DataBaseHelper;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SelectDefaultBackgroundDialog extends Hilt_SelectDefaultBackgroundDialog<DialogDefaultBackgroundBinding> {
    private ClickItemListener mListener;

    @Override
    public void initialize() {
        getViewBinding().ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // A new helper loads the backgrounds each time initialize runs, and its result is handed
        // straight to the adapter.
        DataBaseHelper dataBaseHelper = new DataBaseHelper(requireContext());
        CalBackgroundDefaultAdapter adapter = new CalBackgroundDefaultAdapter(dataBaseHelper.getBackgrounds());

        adapter.setOnClickListener(new CalBackgroundDefaultAdapter.ClickItemListener() {
            @Override
            public void onClick(BackgroundModel background, int position) {
                if (mListener != null) {
                    mListener.onClick(background, position);
                }
                // The dialog closes on every pick, even when no listener is set.
                dismiss();
            }
        });

        // Three columns match the adapter sizing each picture to a third of the screen width.
        getViewBinding().rvDefaultBackground.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        getViewBinding().rvDefaultBackground.setAdapter(adapter);
    }

    public void setOnClickListener(ClickItemListener listener) {
        this.mListener = listener;
    }

    @Override
    public DialogDefaultBackgroundBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is not passed, so the root view is inflated without a parent.
        return DialogDefaultBackgroundBinding.inflate(inflater);
    }

    public interface ClickItemListener {
        void onClick(BackgroundModel background, int position);
    }
}
