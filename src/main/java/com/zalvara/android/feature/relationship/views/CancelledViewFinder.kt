/*
 * Builds the message-style call-to-action shown for a ProfileCancelledState. It inflates
 * CtaMessageBinding, binds the state to it, and fills the header and message text from string
 * resources chosen by isMale.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.yadavshaadi.android.R

import relationship.state.ProfileCancelledState

import databinding.CtaMessageBinding

class CancelledViewFinder(private val isMale: Boolean): RelationshipCtaBaseView.SceneFinder<ProfileCancelledState> {
    override fun find(
        context: Context,
        viewState: ProfileCancelledState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so sceneRoot only supplies layout params and the returned
        // binding's root is left for the caller to place.
        val ctaMessageBinding = CtaMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        ctaMessageBinding.viewState = viewState

        // When isMale is true, both lookups take the she/female-named resources; when it is false,
        // both take the he/male-named ones.
        val header = context.getString(
            if (isMale)
                R.string.she_cancelled_her_invitation
            else
                R.string.he_cancelled_his_invitation)

        val message = context.getString(
            if (isMale)
                R.string.cta_message_profile_cancelled_female
            else
                R.string.cta_message_profile_cancelled_male)
        ctaMessageBinding.headerText.text = header
        ctaMessageBinding.messageText.text = message

        return ctaMessageBinding
    }
}
