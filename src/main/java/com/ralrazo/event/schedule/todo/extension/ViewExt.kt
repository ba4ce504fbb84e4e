package com.ralrazo.event.schedule.todo.extension

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import java.io.File

object ViewExt {
    /** true hides the view (GONE), false shows it. */
    @JvmStatic
    @JvmOverloads
    fun gone(view: View, isGone: Boolean = true) {
        view.visibility = if (isGone) View.GONE else View.VISIBLE
    }

    /** true shows the view, false removes it (GONE). */
    @JvmStatic
    @JvmOverloads
    fun show(view: View, isShow: Boolean = true) {
        view.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    /** Keeps the view's space but draws nothing (INVISIBLE). */
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Loads the image file at path (a path on the device) into imageView. */
    @JvmStatic
    fun loadImagePath(imageView: ImageView, path: String?) {
        Glide.with(imageView).load(path?.let { File(it) }).into(imageView)
    }
}

fun View.gone(isGone: Boolean = true) = ViewExt.gone(this, isGone)

fun View.show(isShow: Boolean = true) = ViewExt.show(this, isShow)

fun View.hide() = ViewExt.hide(this)

/** Runs action once, at the next global layout of the view. */
fun View.onGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}
