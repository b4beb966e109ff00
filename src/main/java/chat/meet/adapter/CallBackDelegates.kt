/*
 * Builds the list adapter delegate for call-back cards. The predicate claims only
 * PremiumProfileCallEndedState items, CallBackBindingInflater creates the binding, and
 * CallBackInflaterFactory supplies the LayoutInflater.
 */
package chat.meet.adapter

import app.chat.listviewmodel.ChatListActionHandler
import app.databinding.ItemCallBackBinding
import chat.profilemessage.PremiumProfileCallEndedState
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import dsl.ListAdapterDelegate
import listitem.DisplayableItem

object CallBackDelegates {
    /** Delegate for the call-ended card that offers to call the profile back. */
    @JvmStatic
    fun createDelegate(
        actions: ChatListActionHandler,
        isPremium: Boolean,
    ): AdapterDelegate<List<DisplayableItem>> = ListAdapterDelegate<PremiumProfileCallEndedState, DisplayableItem, ItemCallBackBinding>(
        CallBackBindingInflater,
        { item, _, _->
            item is PremiumProfileCallEndedState
        },
        {
            // The holder is the receiver here, so each holder gets its own CallBackBinder as its
            // bind callback.
            bind(CallBackBinder(this, actions))
        },
        CallBackInflaterFactory
    )

}
