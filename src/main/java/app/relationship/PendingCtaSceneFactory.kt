/*
 * Builds the verify-style CTA scene for a MemberContactedPremiumState, with the same inflate and
 * bind steps as the non-premium connected factory, and plays the entry animation only when
 * requested.
 */
package app.relationship

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import app.relationship.cta.animateVerifyCta
import databinding.VerifyCtaBinding as CtaBinding
import relationship.state.MemberContactedPremiumState

class PendingCtaSceneFactory(private val animateCtas: Boolean) :
    RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    override fun find(context: Context,
                      viewState: MemberContactedPremiumState,
                      sceneRoot: ViewGroup): ViewDataBinding {
        val binding = CtaBinding.inflate(LayoutInflater.from(context),
                sceneRoot,
                false)
        // One MemberContactedPremiumState object supplies all three layout variables.
        binding.setViewState(viewState)
        binding.setCtaState(viewState)
        binding.setActionState(viewState)

        // True only when CtaTransitionScene saw an allowed transition from an earlier state with
        // the same profileId.
        if (animateCtas) {
            binding.animateVerifyCta()
        }

        return binding
    }
}
