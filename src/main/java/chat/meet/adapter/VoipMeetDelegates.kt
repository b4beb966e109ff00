/*
 * Builds the list adapter delegate for meet cards. The predicate claims only
 * PremiumProfileCallWithFreeMemberEndedState items, VoipMeetBindingInflater creates the binding,
 * and VoipMeetInflaterFactory supplies the LayoutInflater.
 */
package chat.meet.adapter

import app.chat.listviewmodel.ChatListActionHandler
import app.databinding.ItemVoipMeetBinding
import app.voip.tracking.VoipCallTracker
import chat.profilemessage.PremiumProfileCallWithFreeMemberEndedState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dsl.ListAdapterDelegate
import listitem.DisplayableItem

object VoipMeetDelegates {
    /** Delegate for the call-ended card shown when a premium profile called a free member. */
    @JvmStatic
    fun createDelegate(
        actions: ChatListActionHandler,
        meetTrackerVOIP: VoipCallTracker
    ): AdapterDelegate<List<DisplayableItem>> = ListAdapterDelegate<PremiumProfileCallWithFreeMemberEndedState, DisplayableItem, ItemVoipMeetBinding>(
        VoipMeetBindingInflater,
        { item, _, _ ->
            item is PremiumProfileCallWithFreeMemberEndedState
        },
        {
            // The holder is the receiver here, so each holder gets its own VoipMeetBinder, which
            // shares the one tracker passed to createDelegate.
            bind(VoipMeetBinder(this, actions, meetTrackerVOIP))
        },
        VoipMeetInflaterFactory
    )

}
