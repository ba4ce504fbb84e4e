package com.ralrazo.event.schedule.todo.utils.liveData;

/**
 * A value delivered through LiveData that should be acted on once, e.g. a loading flag, even
 * when the observer is re-attached after a configuration change.
 */
public class SingleEvent<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public SingleEvent(T content) {
        this.content = content;
    }

    /**
     * Returns the content the first time only; later calls give null.
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }
}
