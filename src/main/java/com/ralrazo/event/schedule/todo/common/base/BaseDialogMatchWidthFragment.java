package com.ralrazo.event.schedule.todo.common.base;

import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A dialog as wide as the screen, as tall as its content.
 */
public abstract class BaseDialogMatchWidthFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {

    @Override
    protected void setWindowSize(@NonNull Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
