// Stand-in for stfalcon imageviewer 1.0.1 (com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog):
// a full-screen dialog that pages through the images, each loaded with the builder's loader.
// Back or a tap on the image closes it.
package com.stfalcon.imageviewer.viewer.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager
import com.stfalcon.imageviewer.viewer.builder.BuilderData

class ImageViewerDialog<T>(
    context: Context,
    private val builderData: BuilderData<T>
) {
    private val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    private val pager = MultiTouchViewPager(context)

    init {
        val root = FrameLayout(context)
        root.setBackgroundColor(Color.BLACK)
        pager.id = View.generateViewId()
        pager.adapter = ImagesAdapter()
        root.addView(pager, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        dialog.setContentView(root)
        dialog.setCancelable(true)
    }

    /** Shows the viewer on the start page; this stand-in opens without a transition animation. */
    fun show(animate: Boolean) {
        if (builderData.images.isEmpty()) return
        pager.currentItem = builderData.startPosition.coerceIn(0, builderData.images.size - 1)
        dialog.show()
    }

    fun dismiss() {
        dialog.dismiss()
    }

    private inner class ImagesAdapter : PagerAdapter() {
        override fun getCount(): Int = builderData.images.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // A plain ImageView in this stub, so images cannot be pinch-zoomed or swiped away to
            // close, as the library's PhotoView pages can.
            val imageView = ImageView(container.context)
            imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            imageView.setOnClickListener { dismiss() }
            container.addView(imageView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            builderData.imageLoader.loadImage(imageView, builderData.images[position])
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }
}
