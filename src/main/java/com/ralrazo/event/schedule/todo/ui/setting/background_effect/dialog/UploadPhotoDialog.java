/*
 * Menu dialog with four choices for the background photo: gallery, camera, delete and default
 * background. Each choice closes the dialog first and then calls the matching method on the
 * listener set with setListener. A tap on llOptionPhoto only closes the dialog, and with no
 * listener every choice just closes it.
 */
package com.ralrazo.event.schedule.todo.ui.setting.background_effect.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogMatchWidthFragment;
import com.ralrazo.event.schedule.todo.databinding.DialogUploadPhotoBinding;

public class UploadPhotoDialog extends BaseDialogMatchWidthFragment<DialogUploadPhotoBinding> {
    /**
     * Null until setListener is called; each handler checks it at tap time.
     */
    private ClickOption mListener;

    @Override
    public void initialize() {
        DialogUploadPhotoBinding binding = getViewBinding();
        binding.llOptionPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.tvPhotoGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss comes before the callback, so the menu is already closing when the
                // listener opens a picker or another dialog.
                dismiss();
                if (mListener == null) return;
                mListener.onChooseGallery();
            }
        });

        binding.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) return;
                mListener.onTakeAPhoto();
            }
        });

        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) return;
                mListener.onClickDelete();
            }
        });

        binding.tvDefaultBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mListener == null) return;
                mListener.onClickChooseDefault();
            }
        });
    }

    /**
     * Replaces any earlier listener; passing null makes the choices only close the dialog.
     */
    public void setListener(ClickOption mListener) {
        this.mListener = mListener;
    }

    @Override
    public DialogUploadPhotoBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The container is not passed, so the root view is inflated without a parent.
        return DialogUploadPhotoBinding.inflate(inflater);
    }

    /**
     * One callback per menu choice; none carries data, so the receiver decides what each action
     * does.
     */
    public interface ClickOption {
        void onChooseGallery();

        void onTakeAPhoto();

        void onClickDelete();

        void onClickChooseDefault();
    }
}
