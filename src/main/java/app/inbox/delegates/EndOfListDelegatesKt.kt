/*
 * Builds an adapter delegate that draws the EndOfListMarker row at the bottom of an inbox list,
 * with a "viewed all" message chosen from the screen and, on the received screen, the optional L2
 * tab. The text is picked again on each bind, and callback runs right after it, so it fires every
 * time the row is bound, not once.
 */
package app.inbox.delegates

import app.databinding.EndOfListBinding
import displayable.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.received.end_state.presentation.received_l2.InboxReceivedL2Tabs
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.yadavshaadi.android.R

fun createEndOfListDelegate(
    screen: INBOX_SCREEN,
    l2Tab: InboxReceivedL2Tabs? = null,
    callback:()->Unit
) = adapterDelegateLayoutContainer<EndOfListMarker,DisplayableItem>(R.layout.layout_end_of_list_inbox){
        // Created once per view holder, outside bind, so each rebind reuses the same binding.
        val binding = EndOfListBinding.bind(itemView)
    bind {
        binding.apply {
            // Screens not listed here fall to else and show empty text.
            txt.text = when (screen) {
                INBOX_SCREEN.RECEIVED -> {

                    // PRIMARY and GENERAL get their own messages; with no tab given, the null
                    // falls through the elvis to the general received message.
                    l2Tab?.let {
                        when (it) {
                            InboxReceivedL2Tabs.PRIMARY -> getString(R.string.viewed_all_primary_requests)
                            InboxReceivedL2Tabs.GENERAL -> getString(R.string.viewed_all_general_requests)
                        }
                    }
                        ?: getString(R.string.viewed_all_received_requests)

                }

                INBOX_SCREEN.ACCEPTED -> getString(R.string.viewed_all_accepted_requests)
                INBOX_SCREEN.SENT -> getString(R.string.viewed_all_sent_requests)
                INBOX_SCREEN.DELETED -> getString(R.string.viewed_all_deleted_tab_requests)
                INBOX_SCREEN.REQUESTS -> getString(R.string.viewed_all_requests)
                INBOX_SCREEN.ACCEPTED_REQUESTS -> getString(R.string.viewed_all_accepted_requests_requests)
                INBOX_SCREEN.FILTERED_OUT->getString(R.string.viewed_all_filtered_out_requests)
                else -> ""
            }
            callback()

        }

    }
}
