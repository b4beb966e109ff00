/*
 * Builds the list adapter delegate for call-again cards. The predicate claims only
 * PremiumMemberCallEndedState items, CallAgainBindingInflater creates the binding, and
 * CallAgainInflaterFactory supplies the LayoutInflater.
 */
package chat.meet.adapter

import app.chat.listviewmodel.ChatListActionHandler
import app.databinding.ItemCallAgainBinding
import chat.profilemessage.PremiumMemberCallEndedState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dsl.ListAdapterDelegate
import listitem.DisplayableItem

object CallAgainDelegates {
    /** Delegate for the call-ended card that offers to call the member again. */
    @JvmStatic
    fun createDelegate(
        actions: ChatListActionHandler,
        isPremium: Boolean,
    ): AdapterDelegate<List<DisplayableItem>> = ListAdapterDelegate<PremiumMemberCallEndedState, DisplayableItem, ItemCallAgainBinding>(
        CallAgainBindingInflater,
        { item, _, _ ->
            item is PremiumMemberCallEndedState
        },
        {
            // The holder is the receiver here, so each holder gets its own CallAgainBinder as its
            // bind callback.
            bind(CallAgainBinder(this, actions))
        },
        CallAgainInflaterFactory
    )

}
