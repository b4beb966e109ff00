/*
 * Picks the CTA layout for a profile-accepted state by access type, VIP flag and a view-config
 * gate. In each access branch the VIP flag wins first. If the gate returns Allowed for a basic
 * request, the phone-verify CTA is built; otherwise a WhatsApp CTA is built. Free access uses the
 * premium WhatsApp CTA and every other type uses the standard one. The VIP layouts get the state
 * as their view model, and cached lookup is left to the base implementation.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import app.databinding.ProfileAcceptedVipBinding
import databinding.ProfileAcceptedVipFreeBinding
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import relationship.state.ProfileAcceptedState
import app.relationship.binders.LegacyCtaViewFactory

/**
 * isMale and shouldAnimate are fixed for the binder's lifetime and passed to every CTA it builds;
 * the gate is evaluated again on each find.
 */
internal class RelationshipViewBinder(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<ProfileAcceptedState> {

    override fun find(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        val ctaView = when (viewState.type) {

            // Free access: VIP state, then the gate, then the premium WhatsApp CTA, which takes no
            // isMale flag.
            AccessType.FREE_ACCESS -> when {
                viewState.vip -> ProfileAcceptedVipFreeBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    viewModel = viewState
                }
                // Anything other than exactly Allowed falls through to the WhatsApp CTA.
                allowMalePa.evaluate(BasicRequest) == Allowed ->
                    LegacyCtaViewFactory.createPhoneVerifyCta(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                else -> LegacyCtaViewFactory.createWhatsappCtaPremium(
                    context,
                    sceneRoot,
                    shouldAnimate,

                    viewState
                )
            }

            else -> when {
                // Any other access type follows the same order but uses the paid VIP layout and
                // the standard WhatsApp CTA, which takes the gender flag.
                viewState.vip -> ProfileAcceptedVipBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    viewModel = viewState
                }
                allowMalePa.evaluate(BasicRequest) == Allowed ->
                    LegacyCtaViewFactory.createPhoneVerifyCta(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                else -> LegacyCtaViewFactory.createWhatsappCta(
                    context,
                    sceneRoot,
                    isMale,
                    shouldAnimate,
                    viewState
                )
            }
        }

        return ctaView
    }
    /**
     * Passes the base SceneFinder's cached result through unchanged.
     */
    override fun findCached(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding? {
        return super.findCached(context, viewState, sceneRoot)
    }

}
