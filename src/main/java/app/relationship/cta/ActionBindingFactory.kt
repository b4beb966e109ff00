/*
 * Picks and fills the data-binding layout for a member who has already been contacted, based on
 * the state's access type, membership tag and remind flags. find is the single entry point: it
 * builds two reminder balloons up front, walks a nested decision tree and returns the first
 * binding that matches. Each binding is inflated with sceneRoot for layout params but is not
 * attached to it. Some branches hand off instead to createPhoneVerifyCta, createWhatsappCtaPremium
 * or createWhatsappCta, chosen by the allowMalePa gate. Tooltip clicks on a tertiary button all go
 * through showReminderTooltips with the same two balloons.
 */
package app.relationship.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.MemberContactedBinding
import app.databinding.MemberContactedFreeBinding
import app.databinding.MemberContactedRemindActiveBinding
import app.databinding.MemberContactedRemindBinding
import app.databinding.MemberContactedRemindFreeBinding
import app.databinding.MemberContactedVipCtaBinding
import app.databinding.MemberContactedVipReminderInactiveBinding
import app.inbox.contactfilter.FilteredContactTracker
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.MembershipLabelResolver
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import relationship.state.MemberContactedState

/**
 * isMale and shouldAnimate are passed on to the CTA builders and decide whether VIP bindings play
 * their animation; allowMalePa is evaluated afresh on each find call that reaches a gated branch.
 */
class ActionBindingFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val focUseCase: FilteredContactTracker,
    private val allowMalePa: ViewConfigGate
) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {
    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        // The three local tooltip helpers differ only in name; each forwards to
        // showReminderTooltips, which takes the view second, ahead of the two balloons.
        fun showTooltipReminder(
            context: Context,
            customBalloonForReminderTop: Balloon,
            customBalloonForReminderBottom: Balloon,
            view: View
        ) {
            showReminderTooltips(
                context, view, customBalloonForReminderTop, customBalloonForReminderBottom
            )
        }

        fun showTooltipNonVip(
            context: Context,
            customBalloonForReminderTop: Balloon,
            customBalloonForReminderBottom: Balloon,
            view: View
        ) {
            showReminderTooltips(
                context, view, customBalloonForReminderTop, customBalloonForReminderBottom
            )
        }

        fun showTooltipNonVipReminder(
            context: Context,
            customBalloonForReminderTop: Balloon,
            customBalloonForReminderBottom: Balloon,
            view: View
        ) {
            showReminderTooltips(
                context, view, customBalloonForReminderTop, customBalloonForReminderBottom
            )
        }

        MembershipLabelResolver(context)

        // Both balloons are created on every find call, before any branch is chosen, and the same
        // pair is captured by whichever tertiary-button listener gets set, so repeated clicks on
        // one binding reuse them.
        val customBalloonForReminderTop: Balloon =
            BalloonUtils.getCustomBalloonForReminderTop(context)
        val customBalloonForReminderBottom: Balloon =
            BalloonUtils.getCustomBalloonForReminderBottom(context)

        // FREE_ACCESS has its own chain and every other type falls to the else branch. Order
        // matters: in FREE_ACCESS, canRemind is tested before the VIP tag, so a VIP member with
        // canRemind true gets the free layout, not the VIP one.
        when (viewState.type) {
            AccessType.FREE_ACCESS ->
                if (viewState.canRemind) {
                    val freeBinding: MemberContactedFreeBinding =
                        MemberContactedFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    freeBinding.viewModel = viewState
                    return freeBinding
                } else if (viewState.membershipTag == GlobalMembership.vip) {
                    val vipBinding =
                        MemberContactedVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    vipBinding.contactState = viewState
                    vipBinding.vipState = viewState
                    vipBinding.ignoredState = viewState
                    vipBinding.ctaState = viewState
                    vipBinding.memberState = vipBinding.membershipState
                    if(shouldAnimate){
                        vipBinding.animateConsultantCtaV3()
                    }
                    return vipBinding
                }   else if (viewState.isRemindActive) {
                    val binding: MemberContactedRemindFreeBinding =
                        MemberContactedRemindFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    binding.setViewModel(viewState)
                    binding.tertiaryButton.setOnClickListener { view: View ->
                            showTooltipReminder(
                                context, customBalloonForReminderTop, customBalloonForReminderBottom, view
                            )
                        }
                    return binding
                } else {
                    // The gate result picks the CTA: Allowed gives the phone-verify CTA, and any
                    // other result gives the premium WhatsApp CTA, which is not passed isMale.
                    if(allowMalePa.evaluate(BasicRequest) == Allowed) {
                        return createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                    return createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
                }
            else ->
                if (viewState.membershipTag == GlobalMembership.vip) {
                    if (viewState.canRemind) {
                        val vipBinding = MemberContactedRemindBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                        vipBinding.setContacted(viewState)
                        return vipBinding
                    } else {
                        if (viewState.membershipTag != GlobalMembership.vip) {
                            if (viewState.isRemindActive) {
                                val nonVipBinding = MemberContactedVipReminderInactiveBinding
                                        .inflate(LayoutInflater.from(context), sceneRoot, false)
                                nonVipBinding.setViewModel(viewState)
                                nonVipBinding.tertiaryButton.setOnClickListener { view ->
                                    showTooltipNonVip(
                                        context,
                                        customBalloonForReminderTop,
                                        customBalloonForReminderBottom,
                                        view
                                    )
                                }
                                return nonVipBinding
                            } else {
                                val binding =
                                    MemberContactedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                binding.setViewModel(viewState)
                                return binding
                            }
                        } else {
                            // With remind active the tertiary button shows the reminder tooltips;
                            // otherwise this falls back to the same VIP CTA layout and animation
                            // as the FREE_ACCESS VIP case.
                            if (viewState.isRemindActive) {
                                val binding =
                                        MemberContactedRemindActiveBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                                binding.setViewModel(viewState)
                                binding.tertiaryButton.setOnClickListener { view ->
                                    showTooltipNonVipReminder(
                                        context,
                                        customBalloonForReminderTop,
                                        customBalloonForReminderBottom,
                                        view
                                    )
                                }
                                return binding
                            } else {
                                val vipBinding = MemberContactedVipCtaBinding.inflate(
                                    LayoutInflater.from(context),
                                    sceneRoot, false
                                )
                                vipBinding.contactState = viewState
                                vipBinding.vipState = viewState
                                vipBinding.ignoredState = viewState
                                vipBinding.ctaState = viewState
                                vipBinding.memberState = vipBinding.membershipState
                                if (shouldAnimate) {
                                    vipBinding.animateConsultantCtaV3()
                                }
                                return vipBinding
                            }
                        }
                    }
                } else {
                    // Non-VIP members outside FREE_ACCESS go through the same gate, but the
                    // fallback here is createWhatsappCta, which does receive isMale. Example: type
                    // not FREE_ACCESS, tag not VIP and gate not Allowed gives createWhatsappCta.
                    if(allowMalePa.evaluate(BasicRequest) == Allowed){
                        return createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                    return createWhatsappCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                }
        }
    }
}
