package com.ralrazo.event.schedule.todo.common.base;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;

/**
 * Base for dialogs drawn from a view binding. The layouts draw no shape of their own, so the window
 * is a rounded card of the theme's cvColor. Subclasses build the binding in inflateViewBinding and
 * set up their views in initialize, which runs once the view exists.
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
            TypedValue card = new TypedValue();
            dialog.getWindow().getContext().getTheme().resolveAttribute(R.attr.cvColor, card, true);
            GradientDrawable background = new GradientDrawable();
            background.setColor(card.data);
            background.setCornerRadius(getResources().getDimension(R.dimen.dp_14));
            dialog.getWindow().setBackgroundDrawable(background);
            setWindowSize(dialog.getWindow());
        }
    }

    /**
     * Sizes the window once it exists. The plain dialog is as wide as the screen less dp_24, as
     * AlarmPermissionDialog sizes itself, and as tall as its content.
     */
    protected void setWindowSize(@NonNull Window window) {
        window.setLayout(getResources().getDisplayMetrics().widthPixels - (int) getResources().getDimension(R.dimen.dp_24),
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _viewBinding = null;
    }
}
