/*
 * Told when a pinch starts and when the view is back at normal size.
 */
package app.zoom

import android.view.View

interface ZoomListener {
    fun onZoomStarted(view: View)
    fun onZoomEnded(view: View)
}
