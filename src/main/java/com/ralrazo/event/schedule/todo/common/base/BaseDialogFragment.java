package com.ralrazo.event.schedule.todo.common.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base for dialogs drawn from a view binding. The layout's root draws the dialog's shape, so the
 * window itself is transparent. Subclasses build the binding in inflateViewBinding and set up
 * their views in initialize, which runs once the view exists.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {
    private VB _viewBinding;

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public VB getViewBinding() {
        return _viewBinding;
    }

    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initialize();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        _viewBinding = inflateViewBinding(inflater, container);
        return _viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            setWindowSize(dialog.getWindow());
        }
    }

    /**
     * Sizes the window once it exists. The plain dialog keeps the size its content asks for.
     */
    protected void setWindowSize(@NonNull Window window) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _viewBinding = null;
    }
}
