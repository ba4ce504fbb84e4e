/*
 * Adapts a stream of SingleEvent values to a plain callback. For each non-null event it reads the
 * content through getContentIfNotHandled, and runs the callback only when that content is
 * non-null.
 */
package com.ralrazo.event.schedule.todo.utils.liveData;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class SingleEventObserver<T> implements Observer<SingleEvent<? extends T>> {

    private final Function1<T, Unit> onEventUnhandledContent;

    public SingleEventObserver(Function1<? super T, Unit> onEventUnhandledContent) {
        // The unchecked cast holds in use: a callback that accepts a supertype of T can take every
        // T passed to it.
        this.onEventUnhandledContent = (Function1<T, Unit>) onEventUnhandledContent;
    }

    @Override
    public void onChanged(SingleEvent<? extends T> event) {
        if (event != null) {
            T content = event.getContentIfNotHandled();
            if (content != null) {
                onEventUnhandledContent.invoke(content);
            }
        }
    }
}
