// Stand-in for stfalcon imageviewer 1.0.1 (com.stfalcon.imageviewer.loader.ImageLoader): loads one
// image of the viewer into its ImageView.
package com.stfalcon.imageviewer.loader

import android.widget.ImageView

fun interface ImageLoader<T> {
    fun loadImage(imageView: ImageView, image: T)
}
