package com.ralrazo.event.schedule.todo.data.model

/**
 * One onboarding page: texts and drawable ids.
 */
data class OnBoardingItem(
    var title: String,
    var subTitle: String,
    var image: Int?,
    var imageNext: Int?,
)
