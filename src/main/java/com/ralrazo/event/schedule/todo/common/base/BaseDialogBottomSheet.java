/*
 * Base bottom sheet dialog fragment that applies a custom sheet theme, inflates its content
 * through a subclass ViewBinding and then runs subclass setup. onCreate sets the style.
 * onCreateView stores the binding and returns its root. onViewCreated then calls initialize, so
 * getViewBinding is already set there.
 */
package com.ralrazo.event.schedule.todo.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseDialogBottomSheet<VB extends ViewBinding> extends BottomSheetDialogFragment {
    private VB _viewBinding;

    public VB getViewBinding() {
        return _viewBinding;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set before the fragment builds its dialog, which happens after
        // onCreate, so setting it here takes effect.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    public abstract VB inflateViewBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is passed in so the subclass can take layout params from the parent;
        // whether the view is attached is up to the subclass.
        _viewBinding = inflateViewBinding(inflater, container);
        return getViewBinding().getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    public abstract void initialize();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialize();
    }
}
