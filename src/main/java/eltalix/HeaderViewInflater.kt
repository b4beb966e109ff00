/*
 * Inflates a header layout with the parent's context, without attaching it to the parent.
 */
package eltalix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object HeaderViewInflater {
    fun inflate(parent: ViewGroup, layout: Int): View {
        val inflator = LayoutInflater.from(parent.context)
        return inflator.inflate(layout, parent, false)
    }
}
