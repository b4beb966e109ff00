package chat.meet.adapter

import app.chat.listviewmodel.ChatListActionHandler
import app.voip.tracking.VoipCallTracker
import chat.profilemessage.DateStateDelegate
import chat.profilemessage.MessageDelegate
import chat.profilemessage.createProfileMessageDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import listitem.DisplayableItem

/**
 * The chat list's adapter: the date sections, the member's and the profile's messages and the call cards
 * (call again, call back, and a premium profile's call to a free member).
 */
object FenlaRoFactory {
    @JvmStatic
    fun createFenlaRo(
        actions: ChatListActionHandler,
        meetTrackerVOIP: VoipCallTracker,
        isPremium: Boolean
    ): ListDelegationAdapter<List<DisplayableItem>> = ListDelegationAdapter(
        DateStateDelegate.createDelegate(),
        MessageDelegate.createDelegate(actions),
        createProfileMessageDelegate(actions),
        CallAgainDelegates.createDelegate(actions, isPremium),
        CallBackDelegates.createDelegate(actions, isPremium),
        VoipMeetDelegates.createDelegate(actions, meetTrackerVOIP)
    )
}
