/*
 * Builds an adapter delegate that renders SimilarProfileItem rows with view binding, inflated by
 * ViewBindingInflater using the inflater from LayoutInflaterProvider. On each bind it hands the
 * card the listeners, the event context and the item's profile. Both the card's profile-click
 * callback and a plain view click go to the same ProfileClickListener call. The listeners, event
 * context and profile type are captured once when the delegate is built and shared by every row.
 */
package app.profile.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding as ListAdapterDelegate
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import adapterdsl.AdapterDelegateBinding
import adapterdsl.onBind
import displayable.DisplayableItem
import app.databinding.OnboardingMatchesItemBinding as FenteRioOnboardingMatchesItemBinding
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import app.matches.list.SimilarProfileItem

fun createSimilarProfileDelegate(
    profileCardActionListener: ActionStateListener<UiEffect>?,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    prinoVan: EventContext,
    profileClickListener: ProfileClickListener,
    profileTypeConstants: ProfileTypeConstants,
): AdapterDelegate<List<DisplayableItem>> {
    // The on predicate matches by type only and ignores position and list.
    return ListAdapterDelegate<SimilarProfileItem, DisplayableItem, FenteRioOnboardingMatchesItemBinding>(
        viewBinding = ViewBindingInflater,
        on = { item, _, _ ->
            item is SimilarProfileItem
        },
        block = {
            val delegateBinding: AdapterDelegateBinding<SimilarProfileItem, FenteRioOnboardingMatchesItemBinding> = this
            delegateBinding.onBind {
                // Runs on every bind, so a recycled card gets the current item's profile and fresh
                // click handlers.
                delegateBinding.binding.similarProfileListCard.apply {
                    this.profileCardActionListener = profileCardActionListener
                    bindPrinoVan(prinoVan)
                    this.relationshipActionListener = relationshipListener
                    profile = delegateBinding.item.profile
                    setOnProfileClick {
                        // The position is read at click time, not at bind, so it reflects where
                        // the row is now; it can be NO_POSITION if the row is being removed.
                        profileClickListener.onProfileClick(
                            this,
                            delegateBinding.item.profile.id,
                            delegateBinding.absoluteAdapterPosition,
                            profileTypeConstants,
                            prinoVan,
                        )
                    }
                    // A tap anywhere on the card reports the same click as setOnProfileClick.
                    setOnClickListener {
                        profileClickListener.onProfileClick(
                            this,
                            delegateBinding.item.profile.id,
                            delegateBinding.absoluteAdapterPosition,
                            profileTypeConstants,
                            prinoVan,
                        )
                    }
                }
            }
        },
        layoutInflater = LayoutInflaterProvider
    )
}
