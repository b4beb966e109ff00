/*
 * Builds an adapter delegate that shows the empty-state view for several inbox screens, choosing
 * the image, message and buttons from the item's screen. RECEIVED, REQUESTS and ACCEPTED_REQUESTS
 * each hide the empty container and show an image with text. Every other screen shows the empty
 * container with a description and one button that switches sub-tab. The secondary button's
 * visibility and the go-to-inbox text are read from the inflated layout when the holder is
 * created, so that a recycled view can be returned to those values. Every button tap acts only
 * when the context implements IMainActivity.
 */
package app.inbox.delegates

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.databinding.NoInvitationsBinding
import app.items.DisplayableItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.utils.constants.AppConstants
import com.yadavshaadi.android.R

fun createDelegate(): AdapterDelegate<List<DisplayableItem>> {
    return adapterDelegateLayoutContainer<InboxEmptyCase, DisplayableItem>(R.layout.empty_case) {

        val binding = NoInvitationsBinding.bind(itemView)
        // This is read once per holder, before any bind changes it. The RECEIVED branch restores
        // it after a REQUESTS or ACCEPTED_REQUESTS bind may have hidden the button.
        val defaultSecondaryVisibility = binding.secondaryButton.visibility
        // Keeps the layout's original label so that the non-ACCEPTED fallback can undo the text
        // set for ACCEPTED.
        val defaultGoToInboxText = binding.goToInboxButton.text

        bind {
            if (item.screen == INBOX_SCREEN.RECEIVED) {
                binding.emptyImage.setImageResource(R.drawable.empty_case)
                binding.emptyContainer.visibility = View.GONE
                binding.emptyText.setText(R.string.inbox_no_pending_invitation)
                binding.actionButton.visibility = View.VISIBLE
                binding.secondaryButton.visibility = defaultSecondaryVisibility
                // A tap switches to the DAILY10 sub-tab. The explicit cast is needed because
                // context is a property, so the is-check does not smart-cast it.
                binding.actionButton.setOnClickListener {
                    if (context is IMainActivity) {
                        (context as IMainActivity).selectSubTab(AppConstants.SUBTAB.DAILY10)
                    }
                }
            } else if (item.screen == INBOX_SCREEN.REQUESTS) {
                binding.emptyImage.setImageResource(R.drawable.request_empty_case)
                binding.emptyContainer.visibility = View.GONE
                binding.emptyText.setText(R.string.inbox_no_pending_request)
                // The request screens show no action or secondary button at all.
                binding.actionButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            } else if (item.screen == INBOX_SCREEN.ACCEPTED_REQUESTS) {
                binding.emptyImage.setImageResource(R.drawable.request_empty_case)
                binding.emptyContainer.visibility = View.GONE
                binding.emptyText.setText(R.string.inbox_no_accepted_request)
                binding.actionButton.visibility = View.GONE
                binding.secondaryButton.visibility = View.GONE
            } else {
                binding.emptyContainer.visibility = View.VISIBLE
                // The description layout gets new RelativeLayout params that fill the parent,
                // which drops any layout rules set in the XML.
                binding.descriptionLayout.layoutParams = RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                binding.descriptionText.setText(R.string.inbox_no_response_awaited)
                // ACCEPTED relabels the button and sends the user to the INBOX sub-tab. Every
                // other fallback screen keeps the default label and goes to MY_MATCHES.
                if (item.screen == INBOX_SCREEN.ACCEPTED) {
                    binding.goToInboxButton.setText(R.string.inbox_go_to_inbox)
                    binding.goToInboxButton.setOnClickListener {
                        if (context is IMainActivity) {
                            (context as IMainActivity).selectSubTab(AppConstants.SUBTAB.INBOX)
                        }
                    }
                } else {
                    binding.goToInboxButton.text = defaultGoToInboxText
                    binding.goToInboxButton.setOnClickListener {
                        if (context is IMainActivity) {
                            (context as IMainActivity).selectSubTab(AppConstants.SUBTAB.MY_MATCHES)
                        }
                    }
                }
            }
        }
    }
}
