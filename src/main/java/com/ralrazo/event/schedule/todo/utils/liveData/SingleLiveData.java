package com.ralrazo.event.schedule.todo.utils.liveData;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * MutableLiveData that hands each value set to one observer call only: a value is not delivered
 * again when an observer re-subscribes (e.g. after rotation).
 */
public class SingleLiveData<T> extends MutableLiveData<T> {
    /**
     * True from setValue until one observer has received the value; read by SingleLiveDataObserve.
     */
    final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        SingleLiveDataObserve<T> singleObserver = new SingleLiveDataObserve<>(this, observer);
        super.observe(owner, singleObserver::invoke);
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        pending.set(true);
        super.setValue(value);
    }
}
