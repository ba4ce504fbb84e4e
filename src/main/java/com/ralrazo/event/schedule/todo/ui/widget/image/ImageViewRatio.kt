/*
 * Image view that keeps the width from the normal measure pass and sets its height to nine
 * sixteenths of that width.
 */
package com.ralrazo.event.schedule.todo.ui.widget.image

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class ImageViewRatio @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ImageView(context, attrs, defStyleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // Integer division rounds down, so a 1080 px width gives a 607 px height.
        setMeasuredDimension(width, (width * 9) / 16)
    }

}
