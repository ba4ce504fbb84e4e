package com.ralrazo.event.schedule.todo.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

object FragmentExt {
    /** Closes the soft keyboard of the window that view belongs to. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun hideKeyboard(fragment: Fragment, context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Fragment.hideKeyboard(context: Context, view: View) = FragmentExt.hideKeyboard(this, context, view)
