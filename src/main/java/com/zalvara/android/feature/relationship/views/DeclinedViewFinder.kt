/*
 * Builds the message-style call-to-action for a ProfileDeclinedState. It inflates
 * CtaMessageBinding, binds the state, and sets the header and message text from string resources
 * picked by isMale before handing the binding back.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.yadavshaadi.android.R

import relationship.state.ProfileDeclinedState

import databinding.CtaMessageBinding

class DeclinedViewFinder(private val isMale: Boolean):
    RelationshipCtaBaseView.SceneFinder<ProfileDeclinedState> {
    override fun find(
        context: Context,
        viewState: ProfileDeclinedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The view is inflated without attaching it to sceneRoot, which only provides layout
        // params; the caller decides where the returned root goes.
        val ctaMessageBinding = CtaMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        ctaMessageBinding.viewState = viewState

        // isMale true selects the she/female-named header and message; false selects the
        // he/male-named pair.
        val header = context.getString(
            if (isMale)
                R.string.she_declined_your_invitation
            else
                R.string.he_declined_your_invitation)

        val message = context.getString(
            if (isMale)
                R.string.cta_message_profile_declined_female
            else
                R.string.cta_message_profile_declined_male)

        ctaMessageBinding.headerText.text = header
        ctaMessageBinding.messageText.text = message

        return ctaMessageBinding

    }
}
