/*
 * Inflates the loading placeholder card binding for CardLoadingState rows, unattached to the
 * parent so the adapter can attach it itself.
 */
package app.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.LiveEventCardLoadingBinding as FenteRioEventCardLoadingBinding

internal object SimpleCardBindingFactory : (LayoutInflater, ViewGroup) -> FenteRioEventCardLoadingBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): FenteRioEventCardLoadingBinding {
        return FenteRioEventCardLoadingBinding.inflate(layoutInflater, parent, false)
    }
}
