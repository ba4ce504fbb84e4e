package com.ralrazo.event.schedule.todo.common.base;

import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import javax.inject.Inject;

/**
 * A dialog that fills the screen, used for the create/edit screens. Hilt injects appSharePrefs
 * (through BaseDialogFullSizeFragment_MembersInjector) when the dialog is attached.
 */
public abstract class BaseDialogFullSizeFragment<VB extends ViewBinding> extends BaseDialogFragment<VB> {
    @Inject
    public AppSharePrefs appSharePrefs;

    public AppSharePrefs getAppSharePrefs() {
        return appSharePrefs;
    }

    public void setAppSharePrefs(AppSharePrefs appSharePrefs) {
        this.appSharePrefs = appSharePrefs;
    }

    @Override
    protected void setWindowSize(@NonNull Window window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The screen behind is covered with the theme's background, so the form stays readable.
        TypedValue background = new TypedValue();
        window.getContext().getTheme().resolveAttribute(R.attr.bgColor, background, true);
        window.setBackgroundDrawable(new ColorDrawable(background.data));
    }
}
