/*
 * Base activity that applies the day or night theme, installs a ViewBinding as its content view
 * and then hands control to subclass setup. onCreate picks the theme from the default night mode
 * before calling the superclass. It then sets the binding's root as content and calls initialize,
 * then onSubscribeObserver, in that order. The view model is looked up from a ViewModelProvider on
 * the first getViewModel call and cached after that. The class also holds the handler, delay and
 * callback that the CalDAV content observer uses to refresh after outside changes.
 */
package com.ralrazo.event.schedule.todo.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.R;
import com.ralrazo.event.schedule.todo.data.sharedpfers.AppSharePrefs;
import com.ralrazo.event.schedule.todo.utils.liveData.SingleEventObserver;
import com.ralrazo.event.schedule.todo.yearview.BetterActivityResult;
import com.google.gson.Gson;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public abstract class BaseActivity<VM extends BaseViewModel, VB extends ViewBinding> extends AppCompatActivity {
    protected VB viewBinding;
    @Inject
    public AppSharePrefs appSharePrefs;
    @Inject
    public Gson gson;
    /**
     * Created during construction, so the launcher already exists before onCreate runs.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher =
            BetterActivityResult.registerActivityForResult(this);

    private final Lazy<VM> viewModelLazy;

    public BaseActivity(KClass<VM> classViewModel) {
        // The first getValue asks a ViewModelProvider scoped to this activity for the mapped Java
        // class and keeps the result. Later calls return the same instance, and isInitialized
        // reports whether that lookup has happened.
        viewModelLazy = new Lazy<VM>() {
            private VM viewModel;

            @Override
            public boolean isInitialized() {
                return viewModel != null;
            }

            @Override
            public VM getValue() {
                if (viewModel == null) {
                    viewModel = new ViewModelProvider(BaseActivity.this).get(JvmClassMappingKt.getJavaClass(classViewModel));
                }
                return viewModel;
            }
        };
    }

    public abstract VB inflateViewBinding(LayoutInflater inflater);

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while a view has focus hides the soft keyboard for that view's window. The
        // event is then dispatched as usual and is not consumed here.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // The theme is set before super.onCreate so that views inflated afterwards pick it up.
            // If the superclass call throws, the light theme is applied and the exception is
            // rethrown.
            if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                setTheme(R.style.Theme_CalendarCute_Dark);
            } else {
                setTheme(R.style.Theme_CalendarCute);
            }
            super.onCreate(savedInstanceState);
        } catch (Exception e) {
            setTheme(R.style.Theme_CalendarCute);
            throw e;
        }
        // The binding is stored and installed before initialize runs, so subclasses can use
        // getViewBinding inside initialize.
        setViewBinding(inflateViewBinding(getLayoutInflater()));
        setContentView(getViewBinding().getRoot());
        initialize();
        onSubscribeObserver();
    }

    public void onSubscribeObserver() {
        // The observer's handler only returns Unit and does nothing else; subclasses override this
        // method to react to the loading state.
        getViewModel().isLoading().observe(this, new SingleEventObserver<>(it -> Unit.INSTANCE));
    }

    public abstract void initialize();

    public AppSharePrefs getAppSharePrefs() {
        return appSharePrefs;
    }

    public Gson getGson() {
        return gson;
    }

    public VB getViewBinding() {
        return viewBinding;
    }

    public VM getViewModel() {
        return viewModelLazy.getValue();
    }

    /**
     * Becomes true once onCreate has stored the binding.
     */
    public boolean isViewCreated() {
        return viewBinding != null;
    }

    public void setGson(Gson gson) {
        this.gson = gson;
    }

    public void setViewBinding(VB viewBinding) {
        this.viewBinding = viewBinding;
    }

    public void setAppSharePrefs(AppSharePrefs appSharePrefs) {
        this.appSharePrefs = appSharePrefs;
    }

    /**
     * Constructed on the thread that creates the activity, so its posted work runs on that
     * thread's looper.
     */
    Handler calDAVRefreshHandler = new Handler();

    /**
     * Delay in milliseconds that the sync observer waits after the last change before refreshing.
     */
    private final long CALDAV_REFRESH_DELAY = 3000;

    public long getCALDAV_REFRESH_DELAY() {
        return CALDAV_REFRESH_DELAY;
    }

    public Handler getCalDAVRefreshHandler() {
        return calDAVRefreshHandler;
    }

    Function0<Unit> calDAVRefreshCallback;

    public void setCalDAVRefreshCallback(Function0<Unit> calDAVRefreshCallback) {
        this.calDAVRefreshCallback = calDAVRefreshCallback;
    }

    public Function0<Unit> getCalDAVRefreshCallback() {
        return calDAVRefreshCallback;
    }

    /**
     * unregisterObserver removes this observer from the content resolver. The observer's own
     * delayed work calls it before invoking the refresh callback.
     */
    BaseActivityCalDAVSyncObserver calDAVSyncObserver = new BaseActivityCalDAVSyncObserver(this, new Handler());

    public void unregisterObserver() {
        getContentResolver().unregisterContentObserver(calDAVSyncObserver);
    }
}
