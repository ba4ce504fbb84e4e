package com.ralrazo.event.schedule.todo.data.model.rxbus

/**
 * The events sent over RxBus.
 */
class RxBusEvent {

    /** A todo, memo or diary changed: the manage tabs reload their lists. */
    data class FetchListInTabManage(val isFetch: Boolean)

    /** The app language changed: screens reload their texts. */
    data class UpdateUILanguage(val isUpdate: Boolean)

    /** The first day of the week changed: week strips rebuild. */
    data class StartWeekChanged(val isChanged: Boolean)

    /** The theme or background changed: the month screen redraws its background. */
    class UpdateTheme
}
