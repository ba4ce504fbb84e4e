package com.ralrazo.event.schedule.todo.ui.challenge.viewmodel;

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * View model of the challenge tab. The tab reads its challenges straight from the database, so it
 * holds no state of its own.
 */
@HiltViewModel
public class ChallengeViewModel extends BaseViewModel {
    @Inject
    public ChallengeViewModel() {
    }
}
