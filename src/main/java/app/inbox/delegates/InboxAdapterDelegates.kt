/*
 * Renders ProfileOrBannerId list items in an InboxListCardView, one delegate per inbox screen.
 * Listeners that do not depend on the item are wired once per view holder when it is created, and
 * each bind sets the profile and the per-item callbacks. While the card animates, its holder is
 * kept out of reuse. On reset or recycle, attachLayout puts the saved base layout back into the
 * card view if it has been taken out, replacing the banner view.
 */
package app.inbox.delegates

import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.cardview.widget.CardView
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.feature.matches.revamp.data.ProfileOrBannerId
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.yadavshaadi.android.R
import adapterdsl.AdapterDelegateBuilder
import adapterdsl.LayoutAdapterDelegate
import listitem.DisplayableItem

fun createProfileDelegate(
    actionListener: ActionStateListener<UiEffect>,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    prinoVan: EventContext,
    profileClickListener: ProfileClickListener,
    screen : INBOX_SCREEN
): AdapterDelegate<List<DisplayableItem>> {
    // The delegate claims any item that is a ProfileOrBannerId; the second lambda runs once per
    // created holder, and the third inflates without attaching to the parent, as RecyclerView
    // requires.
    return LayoutAdapterDelegate<ProfileOrBannerId, DisplayableItem>(
        R.layout.list_item_delegate_inbox_profile_card,
        { item, _, _ ->
            item is ProfileOrBannerId
        },
        { builderDelegate ->

            val profileCard: InboxListCardView = builderDelegate.itemView as InboxListCardView

            // Captured once at creation, so the same layout instance can be re-added after it has
            // been detached from the card.
            val baseLayout: RelativeLayout = profileCard.binding.itemInboxProfileRlParent

            // Set here rather than in the bind action because these values are the same for every
            // item this holder shows.
            profileCard.profileCardActionListener = actionListener
            profileCard.setupJourney(prinoVan,screen)

            profileCard.relationshipActionListener = relationshipListener

            builderDelegate.addBindAction { item ->
                profileCard.setProfile(builderDelegate.item)

                profileCard.setLayoutResetFunction {
                    attachLayout(builderDelegate,profileCard,baseLayout)
                }

                profileCard.setStartAnimationListener {
                    // Don't reuse while animating
                    builderDelegate.setIsRecyclable(false)
                }

                profileCard.setEndAnimationListener {
                    // CAN reuse when animation is finished
                    builderDelegate.setIsRecyclable(true)
                }

                // This listener and the card click both report the same arguments; the position is
                // read when the click happens, and the profile type falls back to received_inbox
                // when the event context has none.
                profileCard.setOpenProfileListener {
                    profileClickListener.onProfileClick(
                        profileCard,
                        builderDelegate.item.id,
                        builderDelegate.adapterPosition,
                        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
                        prinoVan
                    )
                }

                profileCard.setOnClickListener { view ->

                    onProfileClick(profileClickListener, profileCard, builderDelegate, prinoVan, view)

                }
            }

            // Restoring the layout before resetting animations means a reused holder starts from
            // the full card layout, not the banner state.
            builderDelegate.addRecycleAction {
                attachLayout(builderDelegate,profileCard,baseLayout)
                profileCard.resetAnimations()
            }

        },

        { parent, layoutRes -> LayoutInflater.from(parent.context).inflate(layoutRes, parent, false) }
    )
}

/**
 * Forwards a card click to the shared listener with the bound item's id and the holder's current
 * position.
 */
private fun onProfileClick(
    profileClickListener: ProfileClickListener,
    profileCard: InboxListCardView,
    builderDelegate: AdapterDelegateBuilder<ProfileOrBannerId>,
    prinoVan: EventContext,
    view: View
) {
    profileClickListener.onProfileClick(
        profileCard,
        builderDelegate.item.id,
        builderDelegate.adapterPosition,
        prinoVan.profileType ?: ProfileTypeConstants.received_inbox,
        prinoVan
    )
}

/**
 * Called both from the card's layout-reset callback and from the recycle action.
 */
fun attachLayout(builderDelegate: AdapterDelegateBuilder<ProfileOrBannerId>, profileCard: InboxListCardView, baseLayout: RelativeLayout) {
    moveLayoutIntoCard(builderDelegate,profileCard,baseLayout)
}

private fun moveLayoutIntoCard(builderDelegate: AdapterDelegateBuilder<ProfileOrBannerId>, profileCard: InboxListCardView, baseLayout: RelativeLayout) {
    // A null lookup means the base layout is no longer in the card's view tree; when it is found,
    // nothing changes, so repeated calls are harmless.
    val inboxCard = profileCard.findViewById<View>(R.id.item_inbox_profile_rl_parent)
    if(inboxCard == null) {
        val cardView = profileCard.findViewById<CardView>(R.id.item_inbox_profile_cv_parent)
        // The banner is taken out before baseLayout is added back into the same CardView.
        cardView.removeView(builderDelegate.itemView.findViewById(R.id.banner_parent_inbox))
        cardView.addView(baseLayout)
    }
}
