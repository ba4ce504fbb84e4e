// Stand-in for stfalcon imageviewer 1.0.1 (com.stfalcon.imageviewer.viewer.builder.BuilderData):
// what the viewer shows: the images, their loader and the page to start on.
package com.stfalcon.imageviewer.viewer.builder

import android.widget.ImageView
import com.stfalcon.imageviewer.loader.ImageLoader

class BuilderData<T>(
    val images: List<T>,
    val imageLoader: ImageLoader<T>
) {
    var startPosition: Int = 0
    /** The image the viewer opens from. */
    var transitionView: ImageView? = null
}
