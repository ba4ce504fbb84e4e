/*
 * Runs doInBackground on a worker thread, then posts onPostExecute to the main thread. execute
 * submits the work to this instance's single-thread pool. When doInBackground returns, a handler
 * bound to the main looper posts onPostExecute. If doInBackground throws, onPostExecute is not
 * posted.
 */
package com.ralrazo.event.schedule.todo.common.base;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask {
    private final Executor executor =
            newIdleTimeoutExecutor();
    private final Handler handler =
            new Handler(Looper.getMainLooper());

    private static Executor newIdleTimeoutExecutor() {
        // One core thread, one maximum thread and an unbounded queue mean repeated execute calls
        // on the same instance run one after another. allowCoreThreadTimeOut lets the idle thread
        // end after 60 seconds.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>());
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }


    public abstract void onPostExecute();

    public abstract void doInBackground();

    private void postResultOnMain() {
        handler.post(
                () -> onPostExecute());
    }

    private void doBackgroundWorkAndPost() {
        doInBackground();
        runOnPostExecute(this);
    }

    private void startBackground() {
        executor.execute(() -> runBackgroundWork(this));
    }

    public void execute() {
        startBackground();
    }

    private static void runOnPostExecute(BackgroundTask task) {
        task.postResultOnMain();
    }

    private static void runBackgroundWork(BackgroundTask task) {
        task.doBackgroundWorkAndPost();
    }
}
