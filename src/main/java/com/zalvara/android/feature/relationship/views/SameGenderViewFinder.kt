/*
 * Builds the message-style call-to-action for a SameGenderState. It inflates CtaMessageBinding and
 * fills the header and message from fixed string resources, with no gender-dependent choice.
 */
package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.yadavshaadi.android.R

import relationship.state.SameGenderState

import databinding.CtaMessageBinding

class SameGenderViewFinder: RelationshipCtaBaseView.SceneFinder<SameGenderState> {
    override fun find(
        context: Context,
        viewState: SameGenderState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // attachToParent is false, so the caller attaches the returned root; sceneRoot only shapes
        // its layout params.
        val ctaMessageBinding = CtaMessageBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
        ctaMessageBinding.viewState = viewState
        ctaMessageBinding.headerText.text = context.getString(R.string.cta_header_same_gender)
        ctaMessageBinding.messageText.text = context.getString(R.string.cta_message_same_gender)


        return ctaMessageBinding

    }
}
