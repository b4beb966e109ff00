/*
 * Builds a list adapter delegate that renders an empty-inbox card whose title, subtitle and button
 * label depend on the item's redirection status, and whose button passes that same status back
 * through onRedirect. The view binding is created once per view holder, while the bind block runs
 * again for each item it shows. Every view that the bind block touches is set on each bind. The
 * subtitle is formatted with whatever expiryDays returns at bind time.
 */
package app.inbox.delegates

import androidx.core.content.ContextCompat
import app.databinding.EmptyNavigationBinding
import app.items.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.yadavshaadi.android.R

/**
 * onRedirect receives the item's status when the action button is tapped. expiryDays defaults to a
 * lambda returning 0 and is called again on each bind, so a caller can supply a value that
 * changes.
 */
fun createEmptyNavigationDelegate(
        onRedirect: (InboxEmptyNavigationUseCase.Status) -> Unit,
        expiryDays: () -> Int = { 0 },
): AdapterDelegate<List<DisplayableItem>>
{
    // With no custom predicate, the DSL's default type check makes this delegate claim only
    // InboxEmptyCase items in the DisplayableItem list.
    val delegate = adapterDelegateLayoutContainer<InboxEmptyCase, DisplayableItem>(R.layout.layout_stack_empty_filter_case) {
        val binding = EmptyNavigationBinding.bind(itemView)
        bind {
            // The container background is set to white on every bind, using a color resource from
            // another package's R class.
            binding.container.setBackgroundColor(ContextCompat.getColor(context, `in`.juspay.hypersdk.R.color.white))
            // Each branch yields string resource ids in the order title, subtitle, button label.
            // For example, NAVIGATE_TO_RECEIVED gives the no-accepted title, a prompt to review
            // the received tab, and a view-received label.
            val (title, subTitle, action) = when (item.redirection)
            {
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_ACCEPTED  -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_accepted_matches, R.string.view_accepted_requests)
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_RECEIVED  -> Triple(R.string.no_accepted_requests, R.string.review_pending_requests_under_received_tab, R.string.view_received_requests)
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_REQUESTED -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_requests, R.string.view_requests)
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_PRIMARY   -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_primary, R.string.view_primary)
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_GENERAL   -> Triple(R.string.no_pending_requests, R.string.take_next_step_check_general, R.string.view_general)
                InboxEmptyNavigationUseCase.Status.NAVIGATE_TO_MATCHES   ->
                {
                    // In the matches case only the title depends on the screen: SENT shows the
                    // no-sent text, ACCEPTED shows the no-accepted text, and any other screen
                    // shows the no-pending text.
                    val emptyTitle = when (item.screen)
                    {
                        INBOX_SCREEN.SENT     -> R.string.no_sent_requests
                        INBOX_SCREEN.ACCEPTED -> R.string.no_accepted_requests
                        else                  -> R.string.no_pending_requests
                    }
                    Triple(emptyTitle, R.string.check_more_profiles, R.string.view_my_matches)
                }
                else -> Triple(R.string.no_pending_requests, R.string.check_more_profiles, R.string.view_my_matches)
            }
            binding.titleText.setText(title)
            // expiryDays() is passed as a format argument; a subtitle string without a placeholder
            // simply ignores the extra argument.
            binding.subtitleText.text = getString(subTitle, expiryDays())
            binding.actionButton.setText(action)
            // The listener is replaced on every bind, so a tap reports the redirection of the item
            // currently bound to this holder.
            binding.actionButton.setOnClickListener { onRedirect(item.redirection) }
        }
    }
    return delegate
}
