package com.ralrazo.event.schedule.todo.data.model

/**
 * The challenge categories offered on the create-challenge screen.
 */
enum class TypeCategoryChallenge {
    EAT_HEALTHY,
    SELF_RELAX,
    BE_ACTIVE,
    BE_WEIRD,
    CONNECT,
    SELF_IMPROVE
}
