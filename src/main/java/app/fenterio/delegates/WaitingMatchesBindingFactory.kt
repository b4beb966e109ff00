/*
 * Inflates the waiting-matches binding without attaching it to the parent, so the list showing the
 * item attaches it.
 */
package app.fenterio.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.WaitingMatchesBinding

internal object WaitingMatchesBindingFactory : (LayoutInflater, ViewGroup) -> WaitingMatchesBinding {
    override fun invoke(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): WaitingMatchesBinding = WaitingMatchesBinding.inflate(layoutInflater, parent, false)
}
