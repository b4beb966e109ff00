package com.zalvara.android.feature.profile.card.list

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.profile.card.ActionStateListener
import app.profile.card.UiEffect
import app.tracking8.EventContext
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * A similar profile's card in a list (the similar-profile rows' `similarProfileListCard`): a
 * [ProfileCardView] that takes its profile, journey and listeners as the row's delegate sets them.
 */
class SimilarProfileListCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val card = ProfileCardView(context).also { addView(it) }

    var profileCardActionListener: ActionStateListener<UiEffect>? = null
        set(value) {
            field = value
            card.setProfileCardActionListener(value)
        }

    var relationshipActionListener: ActionStateListener<Resource<ActionResponse>>? = null
        set(value) {
            field = value
            card.setRelationshipActionListener(value)
        }

    var profile: Profile? = null
        set(value) {
            field = value
            value?.let { card.setProfile(it) }
        }

    /** The card's own click is replaced by [setOnProfileClick], so its listing type is only a default. */
    fun bindPrinoVan(prinoVan: EventContext) {
        card.bind(context as? Activity, prinoVan, ProfileTypeConstants.matches)
    }

    /** A tap on the card runs [onClick]. */
    fun setOnProfileClick(onClick: () -> Unit) {
        card.setOnClickListener { onClick() }
    }
}
