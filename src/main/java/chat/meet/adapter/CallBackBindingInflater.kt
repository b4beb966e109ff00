/*
 * Inflates the call-back card's view binding without attaching it, leaving attachment to the list.
 */
package chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemCallBackBinding

internal object CallBackBindingInflater : (LayoutInflater, ViewGroup) -> ItemCallBackBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemCallBackBinding =
        ItemCallBackBinding.inflate(inflater, parent, false)
}
