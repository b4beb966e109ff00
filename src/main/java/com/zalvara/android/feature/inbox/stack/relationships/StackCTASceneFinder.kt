/*
 * Builds the call-to-action scene for a profile in the contacted state, wiring the accept and
 * contact buttons to the state's own actions and binding the state for the layout's expressions.
 */
package com.zalvara.android.feature.inbox.stack.relationships

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.ContactedCtaBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

class StackCTASceneFinder {
    class ProfileContactedStateSceneFinder: RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {
        override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
            // attachToRoot is false, so sceneRoot only supplies layout parameters and the returned
            // binding's root is left unattached.
            val binding = ContactedCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
            binding.acceptButton.setOnClickListener {
                viewState.accept()
            }
            binding.contactButton.setOnClickListener { viewState.contactProfile() }
            binding.viewState = viewState

            return binding
        }
    }
}
