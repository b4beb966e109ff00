/*
 * Picks the CTA binding for an accepted member. The ViewConfigGate is evaluated with BasicRequest
 * on each find call, and Allowed always gives the phone-verify CTA whatever the access type.
 * Otherwise FREE_ACCESS gets the premium WhatsApp CTA, which takes no isMale, and every other
 * access type gets the plain WhatsApp CTA.
 */
package app.relationship.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import relationship.state.MemberAcceptedState
import app.relationship.binders.LegacyCtaViewFactory

class AccessTypeLayoutFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<MemberAcceptedState> {


    override fun find(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return when (viewState.type) {
            // Evaluated per call, so a changed gate result shows up the next time a scene is
            // built.
            AccessType.FREE_ACCESS -> when (allowMalePa.evaluate(BasicRequest)) {
                Allowed -> LegacyCtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                else -> LegacyCtaViewFactory.createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
            }
            else -> when (allowMalePa.evaluate(BasicRequest)) {
                Allowed -> LegacyCtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                else -> LegacyCtaViewFactory.createWhatsappCta(context, sceneRoot, isMale, shouldAnimate, viewState)
            }

        }

    }


}
