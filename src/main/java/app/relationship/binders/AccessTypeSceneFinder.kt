/*
 * Chooses and inflates the data-binding layout shown for a ProfileContactedState, binds the state
 * into it, and returns it unattached to the scene root so the caller controls when it is added.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.DefaultAccessBinding
import app.databinding.FreeAccessBinding
import app.databinding.ProfileDetailBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.ProfileContactedState

class AccessTypeSceneFinder(private val isMale: Boolean) : RelationshipCtaBaseView.SceneFinder<ProfileContactedState> {

    override fun find(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding {
        if (viewState.vip) {
            return ProfileDetailBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { this.setViewState(viewState) }
        } else {
            // VIP is tested first, so a VIP state whose type is FREE_ACCESS still gets the
            // profile-detail layout; any type other than FREE_ACCESS falls to the default layout.
            return when (viewState.type) {
                AccessType.FREE_ACCESS -> FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { this.setViewState(viewState) }
                else -> DefaultAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply { this.setViewState(viewState) }
            }
        }

    }
}
