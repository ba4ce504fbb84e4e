/*
 * Shows a full-width dialog offering to take a photo or pick one from the gallery, and reports the
 * choice through a ClickOption listener set by the host. Every tap, whether cancel, the outer
 * container or an option, closes the dialog first. Only the two option taps reach the listener.
 */
package com.ralrazo.event.schedule.todo.ui.manage.diary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogMatchWidthFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogOptionPhotoBinding;

public class CalenderChoosePhotoDialog extends BaseDialogMatchWidthFragment<DialogOptionPhotoBinding> {
    private ClickOption mListener;

    @Override
    public void initialize() {
        DialogOptionPhotoBinding b = getViewBinding();
        b.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Tapping the outer option container counts as cancelling, so a tap outside the option
        // rows also closes the dialog.
        b.llOptionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        b.tvPhotoGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. With no listener set, the tap
                // only closes the dialog.
                dismiss();
                if (mListener == null) return;
                mListener.onChooseGallery();
            }
        });
        b.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) return;
                mListener.onTakeAPhoto();
            }
        });
    }

    /**
     * Set this before the user taps an option, because the listener is read at tap time and a null
     * listener drops the choice.
     */
    public void setListener(ClickOption listener) {
        this.mListener = listener;
    }

    @Override
    public DialogOptionPhotoBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, so the layout is not attached to a parent here.
        return DialogOptionPhotoBinding.inflate(inflater);
    }

    public interface ClickOption {
        void onTakeAPhoto();

        void onChooseGallery();
    }
}
