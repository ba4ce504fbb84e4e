/*
 * Wraps an outcome as Success with data, Error with an exception, or the Loading singleton;
 * Nothing lets Error and Loading fit any result type.
 */
package com.ralrazo.event.schedule.todo.utils

sealed class DataResult<out R> {

    data class Success<out T>(val data: T) : DataResult<T>()
    data class Error(val exception: Exception) : DataResult<Nothing>()
    object Loading : DataResult<Nothing>()


    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=${data}]"
            is Error -> "Error[exception=$exception]"
            Loading -> "Loading"
        }
    }

    val isCompleted: Boolean get() = this is Success || this is Error
}
