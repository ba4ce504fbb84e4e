package com.ralrazo.event.schedule.todo.common.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ralrazo.event.schedule.todo.utils.liveData.SingleEvent;

/**
 * Base of the app's view models. The screens observe isLoading() to show or hide their progress.
 */
public abstract class BaseViewModel extends ViewModel {
    private final MutableLiveData<SingleEvent<Boolean>> loading = new MutableLiveData<>();

    public LiveData<SingleEvent<Boolean>> isLoading() {
        return loading;
    }
}
