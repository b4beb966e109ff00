/*
 * Chooses and inflates the layout for the profile-contacted state when the relationship CTA base
 * view asks for a scene. A VIP state gets the VIP layout; any other state gets the standard
 * contacted layout, whatever its access type. The state is bound into the new binding as its view
 * model. Cached lookup is left to the base implementation.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import databinding.ProfileContactedCtaBinding
import app.databinding.ProfileContactedVipBinding
import relationship.state.ProfileContactedState

/**
 * Used as the scene finder for the profile-contacted state.
 */
internal class PhoneVerifyViewBinder(
    private val isMale: Boolean
) : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {
    override fun find(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // The VIP flag is checked before the access type, so a VIP state gets the VIP layout at
        // any access level.
        return if (viewState.vip) {
            // Passing false for attach returns a detached view; sceneRoot only supplies the layout
            // params, and the caller decides when to add the view.
            ProfileContactedVipBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                setViewModel(viewState)
            }
        } else {
            // FREE_ACCESS and every other type both inflate ProfileContactedCtaBinding with the
            // state as its view model.
            when (viewState.type) {
                AccessType.FREE_ACCESS -> ProfileContactedCtaBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    viewModel = viewState
                }
                else -> ProfileContactedCtaBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    viewModel = viewState
                }
            }
        }
    }
    /**
     * Adds nothing of its own; whatever the base SceneFinder returns for a cached scene is passed
     * through.
     */
    override fun findCached(
        context: Context,
        viewState: ProfileContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }
}
