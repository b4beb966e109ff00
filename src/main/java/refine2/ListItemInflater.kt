/*
 * Inflates a row layout with the parent's context and layout params but leaves it unattached, so
 * the adapter can attach it.
 */
package refine2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ListItemInflater {
    fun inflate(
        parent: ViewGroup,
        layoutRes: Int
    ): View {
        return LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
    }
}
