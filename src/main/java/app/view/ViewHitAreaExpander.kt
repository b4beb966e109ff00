/*
 * Enlarges a view's touch area by installing a TouchDelegate on its parent.
 */
package app.view

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

fun <T:View> T.expandViewHitArea(unit:Int) {
        val parent = this.parent as View
        // Posting defers the work until the parent has laid out, so the hit rect holds real
        // bounds; unit 10 turns (0,0,40,40) into (-10,-10,50,50).
        parent.post {
            val rect = Rect()
            this.getHitRect(rect)
            rect.apply {
                left -= unit
                top -= unit
                right += unit
                bottom += unit
            }
            // A parent holds one delegate, so expanding a second child replaces the first.
            parent.touchDelegate = TouchDelegate(rect, this)
        }
    }
