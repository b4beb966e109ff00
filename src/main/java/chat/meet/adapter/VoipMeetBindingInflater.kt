/*
 * Inflates the meet card's view binding without attaching it, leaving attachment to the list.
 */
package chat.meet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ItemVoipMeetBinding

internal object VoipMeetBindingInflater : (LayoutInflater, ViewGroup) -> ItemVoipMeetBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ItemVoipMeetBinding =
        ItemVoipMeetBinding.inflate(inflater, parent, false)
}
