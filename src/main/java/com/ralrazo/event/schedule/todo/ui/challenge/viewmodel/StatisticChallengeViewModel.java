package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * View model of the challenge statistics screen. The screen loads its data from the database
 * itself, so this holds no state of its own.
 */
@HiltViewModel
public class StatisticChallengeViewModel extends BaseViewModel {
    @Inject
    public StatisticChallengeViewModel() {
    }
}
