/*
 * Inflates the event card binding for each new row, with attachToParent false so the adapter adds
 * the view to the parent itself.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemFenteRioEventCardBinding as EventCardBinding2

internal object CardBindingFactory : (LayoutInflater, ViewGroup) -> EventCardBinding2 {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): EventCardBinding2 {
        return EventCardBinding2.inflate(layoutInflater, parent, false)
    }
}
