/*
 * Inflates the item binding against the parent without attaching it, since RecyclerView attaches
 * item views itself.
 */
package privacy.selection.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.PrivacySelectionItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup) -> PrivacySelectionItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): PrivacySelectionItemBinding =
        PrivacySelectionItemBinding.inflate(layoutInflater, parent, false)
}
