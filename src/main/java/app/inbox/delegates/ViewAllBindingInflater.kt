/*
 * Inflates the view-all row binding for the adapter delegate without attaching it, so RecyclerView
 * adds the view itself.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemViewAllBinding

internal object ViewAllBindingInflater : (LayoutInflater, ViewGroup) -> ItemViewAllBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemViewAllBinding.inflate(layoutInflater, parent, false)
}
