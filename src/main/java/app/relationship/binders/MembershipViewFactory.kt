/*
 * Picks the call-to-action layout for a contacted member from a MemberContactedPremiumState.
 * Members whose membershipTag is not GlobalMembership.vip go to a CtaViewFactory builder chosen by
 * the allowMalePa gate. The remaining states choose a reminder, VIP contact or Whatsapp layout
 * from canRemind, membershipTag and isRemindActive. The reminder layouts' dismiss buttons pass the
 * balloons built at the start of find to showReminderTooltip.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberContactedReminderBinding
import app.databinding.MemberContactedVipBinding
import app.databinding.PremiumMemberContactedReminderBinding
import app.databinding.VipReminderBinding
import app.databinding.WhatsappCtaBinding
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import relationship.state.MemberContactedPremiumState

class MembershipViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    /**
     * This handler has the same body as onReminderBottomClick. It is wired to VipReminderBinding's
     * dismiss button, and the other one to MemberContactedReminderBinding's.
     */
    private fun onReminderTopClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View
    ) {
        showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun onReminderBottomClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View
    ) {
        showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // binding is assigned inside apply blocks. apply runs its block exactly once, so the
        // compiler treats binding as set on every path before the return.
        var binding: ViewDataBinding

        // Tooltip Related code
        val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        // Both balloons are built on every call, including branches that attach no dismiss
        // listener. They reach showReminderTooltip only through those listeners.
        val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        when (viewState.membershipTag != GlobalMembership.vip) {
            true -> {
                // The gate is evaluated once per non-VIP call. Only an Allowed result selects the
                // phone verification CTA, and any other result gets the premium Whatsapp CTA.
                binding = if (allowMalePa.evaluate(BasicRequest) == Allowed) {
                    CtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    CtaViewFactory.createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
                }
            }
            false -> {
                // canRemind is checked before isRemindActive. When canRemind is true, the premium
                // reminder layout is used whatever the remind-active flag says.
                when (viewState.canRemind) {
                    true -> {
                        PremiumMemberContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                            .apply {
                                setState(viewState)
                                binding = this
                            }
                    }
                    false -> {
                        when (viewState.membershipTag == GlobalMembership.vip) {
                            true -> {
                                // When isRemindActive is true, the reminder with a tooltip-bound
                                // dismiss button is shown; when it is false, the contact details
                                // layout is shown.
                                when (viewState.isRemindActive) {
                                    true -> {
                                        VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                            setState(viewState)
                                            binding = this
                                            dismissButton.setOnClickListener { view -> onReminderTopClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                                        }
                                    }
                                    false -> {
                                        MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                            .apply {
                                                setState(viewState)
                                                // Contact info and premium data are bound before
                                                // animateEntrance zeroes the text views' alpha and
                                                // starts the chain. With shouldAnimate false, the
                                                // views keep the alpha set by the layout.
                                                setContactInfo(viewState)
                                                setPremium(viewState)
                                                binding = this
                                                if (shouldAnimate) {
                                                    animateEntrance()
                                                }
                                            }
                                    }
                                }
                            }
                            false -> {
                                when (viewState.isRemindActive) {
                                    true -> {
                                        MemberContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                            binding = this
                                            setState(viewState)
                                            // binding is assigned before setState here, unlike in
                                            // VipReminderBinding. The returned object is the same
                                            // either way.
                                            dismissButton.setOnClickListener { view -> onReminderBottomClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                                        }
                                    }
                                    false -> {
                                        // No listeners are attached to this layout. setMale hands
                                        // the isMale constructor flag to the binding.
                                        WhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                            binding = this
                                            setPremium(viewState)
                                            setMale(isMale)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return binding
    }
}
