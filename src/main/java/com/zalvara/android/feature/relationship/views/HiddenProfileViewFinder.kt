/*
 * Builds the message-style call-to-action for a ProfileHiddenState. Only the message text comes
 * from a string resource chosen by isMale; the header is fixed.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.yadavshaadi.android.R

import relationship.state.ProfileHiddenState

import databinding.CtaMessageBinding

class HiddenProfileViewFinder (private val isMale: Boolean): RelationshipCtaBaseView.SceneFinder<ProfileHiddenState> {
    override fun find(
        context: Context,
        viewState: ProfileHiddenState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // sceneRoot is passed only for layout params, because attachToParent is false.
        val ctaMessageBinding =
            CtaMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        ctaMessageBinding.viewState = viewState

        // isMale true takes the female-named message and false takes the male-named one.
        val message = context.getString(
            if (isMale)
                R.string.profile_page_hidden_member_message_female
            else
                R.string.profile_page_hidden_member_message_male
        )
        // The header is a literal, so it is the same for both values of isMale.
        ctaMessageBinding.headerText.text = "Profile Hidden"
        ctaMessageBinding.messageText.text = message
        return ctaMessageBinding
    }
}
