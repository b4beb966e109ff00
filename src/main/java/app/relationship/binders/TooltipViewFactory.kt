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

/**
 * Same branch order and layouts as MembershipViewFactory, except that the non-VIP CTAs come from
 * LegacyCtaViewFactory. Bindings are not attached to sceneRoot.
 */
class TooltipViewFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<MemberContactedPremiumState> {

    /**
     * Both handlers pass the same balloons to TooltipHelper. Top and bottom only name the layout
     * that wires them.
     */
    private fun onTopClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View
    ) {
        TooltipHelper.show(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun onBottomClick(
        context: Context,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon,
        view: View
    ) {
        TooltipHelper.show(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    override fun find(
        context: Context,
        viewState: MemberContactedPremiumState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // apply calls its block exactly once, so assigning binding inside it satisfies definite
        // assignment for the return.
        var binding: ViewDataBinding

        // Tooltip Related code
        val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        // Built on each call and captured by the dismiss listeners. Branches without a dismiss
        // button leave them unused.
        val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        when (viewState.membershipTag != GlobalMembership.vip) {
            true -> {
                // The gate is checked on every call. Anything other than Allowed gives the
                // WhatsApp premium CTA.
                binding = when (allowMalePa.evaluate(BasicRequest.instance) == Allowed) {
                    true -> {
                        LegacyCtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                    false -> {
                        LegacyCtaViewFactory.createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
            false -> {
                // canRemind is checked first, so a state with both flags set shows the premium
                // reminder layout.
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
                                when (viewState.isRemindActive) {
                                    true -> {
                                        VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                                            setState(viewState)
                                            binding = this
                                            dismissButton.setOnClickListener { view -> onTopClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                                        }
                                    }
                                    false -> {
                                        MemberContactedVipBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                            .apply {
                                                setState(viewState)
                                                setContactInfo(viewState)
                                                setPremium(viewState)
                                                binding = this
                                                // animateEntrance hides the text views itself before
                                                // fading them in. With shouldAnimate off they keep
                                                // their inflated alpha.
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
                                            dismissButton.setOnClickListener { view -> onBottomClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view) }
                                        }
                                    }
                                    false -> {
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
