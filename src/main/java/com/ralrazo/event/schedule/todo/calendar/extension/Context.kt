/*
 * Each extension passes its receiver as the context to the ContextNew method of the same name and
 * returns that method's result.
 */
package com.ralrazo.event.schedule.todo.calendar.extension

import android.content.Context

// The ContextNew calls in the form context.notifyEvent().

fun Context.notifyEvent() = ContextNew.notifyEvent(this)

fun Context.updateWidgets() = ContextNew.updateWidgets(this)

fun Context.updateTodoTodayWidget() = ContextNew.updateTodoTodayWidget(this)

fun Context.notifyTotalEvent(hour: Int, minute: Int) = ContextNew.notifyTotalEvent(this, hour, minute)

fun Context.notifyTotalChallenge(hour: Int, minute: Int) = ContextNew.notifyTotalChallenge(this, hour, minute)

/**
 * This only matches alarms set with the daily-summary intent, so requestCode should be -99 or -98.
 */
fun Context.cancelPendingIntent(requestCode: Int) = ContextNew.cancelPendingIntent(this, requestCode)
