package app.profile.delegates

import com.hannesdorfmann.adapterdelegates4.c_2
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import hf.AdapterDelegateBinding
import hf.ListAdapterDelegate
import displayable.DisplayableItem
import app.databinding.FenteRioOnboardingMatchesItemBinding
import app.matches.list.ProfileClickListener
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import wf0.SimilarProfileItem

fun createSimilarProfileDelegate(
    profileCardActionListener: ActionStateListener<UiEffect>?,
    relationshipListener: ActionStateListener<Resource<ActionResponse>>,
    prinoVan: EventContext,
    profileClickListener: ProfileClickListener,
    profileTypeConstants: ProfileTypeConstants,
): c_2<List<DisplayableItem>> {
    // Listeners are reassigned on every bind because recycled views keep the previous item's
    // listeners.
    return ListAdapterDelegate(
        viewBindingInflater = ViewBindingInflater,
        isViewHolderOfType = { item, _, _ ->
            item is SimilarProfileItem
        },
        onBindDelegate = { delegateBinding: AdapterDelegateBinding<SimilarProfileItem, FenteRioOnboardingMatchesItemBinding> ->
            delegateBinding.onBind {
                // Inside apply, `this` is the card, so the card view is passed to the click
                // handler.
                delegateBinding.binding.similarProfileListCard.apply {
                    this.profileCardActionListener = profileCardActionListener
                    bindPrinoVan(prinoVan)
                    this.relationshipActionListener = relationshipListener
                    profile = delegateBinding.item.profile
                    // Profile clicks and root-view clicks go to the same handler with identical
                    // arguments, so both behave the same.
                    setOnProfileClick {
                        profileClickListener.onProfileCardClick(
                            this,
                            delegateBinding.item.profile,
                            delegateBinding.absoluteAdapterPosition,
                            profileTypeConstants,
                            prinoVan,
                        )
                    }
                    setOnClickListener {
                        profileClickListener.onProfileCardClick(
                            this,
                            delegateBinding.item.profile,
                            delegateBinding.absoluteAdapterPosition,
                            profileTypeConstants,
                            prinoVan,
                        )
                    }
                }
            }
        },
        layoutInflaterProvider = LayoutInflaterProvider
    )
}
