/*
 * Inflates the call-again card's view binding without attaching it, leaving attachment to the
 * list.
 */
package chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemCallAgainBinding

internal object CallAgainBindingInflater : (LayoutInflater, ViewGroup) -> ItemCallAgainBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemCallAgainBinding =
        ItemCallAgainBinding.inflate(inflater, parent, false)
}
