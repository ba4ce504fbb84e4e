/*
 * Holds a nullable date and a mutable integer size.
 */
package com.ralrazo.event.schedule.todo.ui.manage.todo

import java.util.Date

data class TaskInDateNotCompleted(var date: Date?, var size: Int)
