/*
 * Content observer that debounces outside changes and then runs an activity's refresh callback
 * once. Changes reported as caused by the observer itself are ignored. Any other change clears
 * pending work on the activity's refresh handler and reposts it after the activity's delay, so a
 * burst of changes leads to one run. The delayed work moves to a background thread, unregisters
 * this observer, calls the stored callback if one is set and then clears it.
 */
package com.ralrazo.event.schedule.todo.common.base;

import android.database.ContentObserver;
import android.os.Handler;

import androidx.viewbinding.ViewBinding;

import com.ralrazo.event.schedule.todo.extension.AnyKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseActivityCalDAVSyncObserver<VM extends BaseViewModel, VB extends ViewBinding>
        extends ContentObserver {

    BaseActivity<VM, VB> activity;

    public BaseActivityCalDAVSyncObserver(BaseActivity<VM, VB> activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (selfChange) {
            return;
        }
        // Passing null removes everything queued on that handler, not only earlier posts from this
        // observer.
        activity.getCalDAVRefreshHandler().removeCallbacksAndMessages(null);
        activity.getCalDAVRefreshHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Function0<Unit> cb = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        activity.unregisterObserver();
                        if (activity.getCalDAVRefreshCallback() != null) {
                            activity.getCalDAVRefreshCallback().invoke();
                        }
                        activity.setCalDAVRefreshCallback(null);
                        return Unit.INSTANCE;
                    }
                };
                AnyKt.ensureBackgroundThread(cb);
            }
        }, activity.getCALDAV_REFRESH_DELAY());
    }
}
