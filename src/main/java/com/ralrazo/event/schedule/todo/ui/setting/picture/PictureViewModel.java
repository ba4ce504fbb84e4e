package com.ralrazo.event.schedule.todo.ui.setting.picture;

import com.ralrazo.event.schedule.todo.common.base.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * The photos screen reads its rows straight from the database; nothing is kept here.
 */
@HiltViewModel
public class PictureViewModel extends BaseViewModel {

    @Inject
    public PictureViewModel() {

    }
}
