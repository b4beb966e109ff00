/*
 * Inflates the given layout id with the parent's context, passing false so the view comes back
 * unattached for the adapter to add.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object LoaderViewCreator: (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutId: Int): View = createLoaderView(parent, layoutId)

    private fun createLoaderView(parent: ViewGroup, layoutId: Int) = LayoutInflater
                .from(parent.context)
                .inflate(layoutId, parent, false)
}
