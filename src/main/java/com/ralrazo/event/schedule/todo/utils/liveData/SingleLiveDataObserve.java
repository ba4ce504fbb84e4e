/*
 * Wraps an Observer as a Kotlin Function1 bound to one SingleLiveData. Each invoked value is
 * forwarded to that observer only while the live data's pending flag is set.
 */
package com.ralrazo.event.schedule.todo.utils.liveData;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SingleLiveDataObserve<T> implements Function1<T,Unit> {

    SingleLiveData<T> singleLiveData;

    Observer<? super T> observer;

    public SingleLiveDataObserve(SingleLiveData<T> liveData, Observer<? super T> observer) {
        this.singleLiveData = liveData;
        this.observer = observer;

    }

    @Override
    public Unit invoke(T t) {
        onInvoke(t);
        return Unit.INSTANCE;
    }

    public void onInvoke(T t){
        // The compare-and-set consumes the flag. One delivery clears it, and later values are
        // dropped until the flag is set true again.
        if (singleLiveData.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
