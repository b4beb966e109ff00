/*
 * Binder for placeholder loading cards; its body is empty, so each such row shows only its
 * inflated layout and reads nothing from its item.
 */
package app.adapter.delegates

import app.databinding.LiveEventCardLoadingBinding as FenteRioEventCardLoadingBinding
import app.listing.state.CardLoadingState
import adapterdsl.AdapterDelegateBinding

internal object EmptyCardBinder :
    (AdapterDelegateBinding<CardLoadingState, FenteRioEventCardLoadingBinding>) -> Unit {
    override fun invoke(
        adapterBinding: AdapterDelegateBinding<CardLoadingState, FenteRioEventCardLoadingBinding>
    ) {

    }
}
