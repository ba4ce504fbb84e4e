package com.ralrazo.event.schedule.todo.common.base;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;

import javax.inject.Inject;

/**
 * The Java side of BaseFragment. The fragments call the view binding and the preferences both as
 * properties (viewBinding, appSharePrefs) and as getViewBinding()/getAppSharePrefs(); Kotlin
 * offers both forms only for members declared in Java, so they are declared here.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Set by Hilt (BaseFragment_MembersInjector) when the fragment is attached.
     */
    @Inject
    public AppSharePrefs appSharePrefs;

    public AppSharePrefs getAppSharePrefs() {
        return appSharePrefs;
    }

    public void setAppSharePrefs(AppSharePrefs appSharePrefs) {
        this.appSharePrefs = appSharePrefs;
    }

    /**
     * Null before onCreateView and after onDestroyView.
     */
    public abstract VB getViewBinding();
}
