// Stand-in for stfalcon imageviewer 1.0.1's viewer handle (com.stfalcon.imageviewer.StfalconImageViewer).
// The app only keeps an empty one (PhotoOfMonthAdapter.viewer) and opens its viewers through
// ImageViewerDialog, so it has nothing but its constructor.
package com.stfalcon.imageviewer

class StfalconImageViewer<T>
