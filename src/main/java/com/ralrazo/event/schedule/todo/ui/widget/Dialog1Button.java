/*
 * Dialog showing content text, an optional title and one OK button that dismisses it. Both texts
 * are fixed at construction and bound to the views in initialize.
 */
package com.ralrazo.event.schedule.todo.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrazo.event.schedule.todo.common.base.BaseDialogFragment;
import com.ralrazo.event.schedule.todo.databinding.Dialog1ButtonBinding;
import com.ralrazo.event.schedule.todo.extension.ViewExt;

public class Dialog1Button extends BaseDialogFragment<Dialog1ButtonBinding> {
    private final String title;
    private final String content;

    public Dialog1Button(String content, String title) {
        this.content = content;
        this.title = title;
    }

    @Override
    public void initialize() {
        Dialog1ButtonBinding viewBinding = getViewBinding();
        viewBinding.tvContent.setText(content);

       // Hides the title view when the title is empty. The title must not be null, since length()
       // is called on it.
       ViewExt.gone(viewBinding.tvTitleDialog, title.length() == 0);
        viewBinding.tvTitleDialog.setText(title);
        viewBinding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public Dialog1ButtonBinding inflateViewBinding(LayoutInflater inflater, ViewGroup container) {
       // The container argument is not used, so the layout is inflated without a parent.
       return Dialog1ButtonBinding.inflate(inflater);
    }
}
