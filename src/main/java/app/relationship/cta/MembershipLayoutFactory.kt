/*
 * Picks the CTA binding for a contacted premium member. Non-VIP memberships get the phone-verify
 * CTA when the ViewConfigGate returns Allowed for BasicRequest, otherwise the premium WhatsApp
 * CTA. For VIP members, canRemind is checked before isRemindActive, so a state with both true
 * shows the remind layout. A VIP state with canRemind false and isRemindActive true gets the
 * reminder-active layout, whose root shows tooltips on tap. With both false, it gets the WhatsApp
 * CTA layout, animated only when shouldAnimate.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberContactedBinding
import app.databinding.MemberContactedReminderBinding
import app.databinding.MemberContactedWhatsappCtaBinding
import app.databinding.VipRemindBinding
import app.databinding.VipReminderActiveBinding
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import relationship.state.MemberContactedPremiumState

class MembershipLayoutFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // Both balloons are built before branching, on every call, so the reminder-active click
        // listeners can capture them.
        val topToolTip = BalloonUtils.getCustomBalloonForReminderTop(context)
        val bottomToolTip = BalloonUtils.getCustomBalloonForReminderBottom(context)
        return if (viewState.membershipTag != GlobalMembership.vip) {
            // The gate is evaluated on each call, so the choice between the two non-VIP CTAs can
            // change between scenes.
            when (allowMalePa.evaluate(BasicRequest)) {
                Allowed ->
                    createPhoneVerifyCta(
                        context, sceneRoot,
                        isMale, shouldAnimate, viewState
                    )
                else -> createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
            }
        } else if (viewState.canRemind) { // Remind CTA
            VipRemindBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                this.viewState = viewState
            }
        } else if (viewState.membershipTag == GlobalMembership.vip) {
            if (viewState.isRemindActive) {
                VipReminderActiveBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    this.viewState = viewState
                    // A tap passes the tapped view and both balloons to showReminderTooltips.
                    rootLayout.setOnClickListener { v ->
                        showReminderTooltips(context,
                            v, topToolTip, bottomToolTip
                        )
                    }
                }
            } else {
                // Held in a val so the animation can run after binding, with the binding still
                // ending up as the branch's value.
                val bind = MemberContactedWhatsappCtaBinding.inflate(
                    LayoutInflater.from(context), sceneRoot, false
                ).apply {
                    setHandlerOne(viewState)
                    setHandlerTwo(viewState)
                    setHandlerThree(viewState)

                }
                if (shouldAnimate)
                    // The animation starts while the binding is still unattached; the binding is
                    // returned immediately after.
                    bind.animateConsultantCtaV4()
                bind
            }

        } else if (viewState.isRemindActive) {

            MemberContactedReminderBinding.inflate(
                LayoutInflater.from(context),
                sceneRoot,
                false
            ).apply {
                this.viewState = viewState
                rootLayout.setOnClickListener { v ->
                    showReminderTooltips(context,
                        v, topToolTip, bottomToolTip
                    )
                }

            }
        } else {
            MemberContactedBinding.inflate(
                LayoutInflater.from(context), sceneRoot, false
            ).apply {
                this.handlerThree = viewState
                setHandlerOne(isMale)
            }
        }
    }
}
