/*
 * Inflates the given layout resource with the parent's context, passing false so the new row
 * itself is returned unattached and the recycler view adds it later.
 */
package app.profile.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LoaderViewInflater : Function2<ViewGroup, Int, View>{
    override fun invoke(parent: ViewGroup, layout: Int): View {
        return LayoutInflater.from(parent.context).inflate(layout, parent, false)
    }
}
