/*
 * Color swatch for a settings screen. The two-argument constructor inflates item_choose_color into
 * this frame and keeps its swatch and check-mark images. setDataColor paints the swatch with a
 * rounded top-to-bottom gradient, and setChooseColor shows or hides the check mark. Only that
 * constructor inflates the layout, so with the other two the image fields stay null and both
 * setters have no effect.
 */
package com.ralrazo.event.schedule.todo.ui.widget.setting

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.ralrazo.event.schedule.todo.R
import com.ralrazo.event.schedule.todo.extension.gone
import com.ralrazo.event.schedule.todo.extension.show

class ChooseColorItem : FrameLayout {

    private lateinit var mContext: Context
    private var layout: FrameLayout? = null
    private var ivColor: ImageView? = null
    private var ivChooseColor: ImageView? = null

    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
    }

    /**
     * Called with no argument, it hides the check mark.
     */
    fun setChooseColor(select: Boolean = false) {
        if (select) {
            ivChooseColor?.show()
        } else {
            ivChooseColor?.gone()
        }
    }

    /**
     * With no endColor, the gradient runs from startColor to itself, giving a solid fill.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    fun setDataColor(startColor: String, endColor: String? = null) {
        val color: Int = if (endColor == null) {
            Color.parseColor(startColor)
        } else {
            Color.parseColor(endColor)
        }
        val gradient = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                Color.parseColor(startColor), color
            )
        )
        // The radius is in pixels, not dp.
        gradient.cornerRadius = 40f
        ivColor?.background = gradient
    }

    constructor(mContext: Context, attrs: AttributeSet?) : super(mContext, attrs) {
        this.mContext = mContext
        val typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.SettingItem)
        // If the inflater cannot be found or cast, nothing is inflated and both image fields stay
        // null.
        val inflater = context.getSystemService("layout_inflater") as? LayoutInflater
        inflater?.let {
            // With attachToRoot true, inflate returns this view itself, so the lookups below
            // search the children it just added.
            layout = it.inflate(R.layout.item_choose_color, this, true) as? FrameLayout
            layout?.run {
                ivColor = findViewById<View>(R.id.ivColor) as? ImageView
                ivChooseColor = findViewById<View>(R.id.ivChooseColor) as? ImageView
            }
        }
        // After recycle, the TypedArray must not be read again.
        typedArray.recycle()
    }


    constructor(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        mContext,
        attrs,
        defStyleAttr
    ) {
        this.mContext = mContext
    }

}
