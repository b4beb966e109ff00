/*
 * Chooses and inflates the "member contacted" CTA binding, first by access type, then by
 * canRemind, VIP tag and isRemindActive. Where no dedicated layout fits, a ViewConfigGate picks
 * between phone-verify and WhatsApp CTAs built by LegacyCtaViewFactory. Two reminder balloons are
 * made on every find call. The reminder layouts capture them in click listeners, which pass them
 * to showReminderTooltip.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.FreeCtaBinding
import app.databinding.MemberContactedProfileView2Binding
import app.databinding.MemberContactedReminderBinding
import app.databinding.MemberCtaBinding
import app.databinding.ReminderCtaBinding
import app.databinding.ReminderVipCtaBinding
import app.databinding.VipCtaBinding
import app.inbox.contactfilter.FilteredContactTracker
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import relationship.state.MemberContactedState

/**
 * Picks the "member contacted" CTA layout from the access type, membership and reminder state.
 */
internal class RelationshipBindingFinder(
    /** Whether the current user is male. */
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    /** When true, the VIP CTA layout animates in. */
    private val shouldAnimate: Boolean,
    private val focUsecase: FilteredContactTracker,
    /** Gate deciding whether the phone-verify CTA is shown. */
    private val allowMalePa: ViewConfigGate,
) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {

    /**
     * Branch order decides the layout. For example, a FREE_ACCESS state with canRemind true and a
     * VIP tag gets FreeCtaBinding, because canRemind is tested before the tag.
     */
    override fun find(
        context: Context,
        viewState: MemberContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // Both balloons are created even when the chosen layout never uses them; only the three
        // reminder layouts capture them in listeners.
        val reminderTop = BalloonUtils.getCustomBalloonForReminderTop(context)
        val reminderBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)

        return when (viewState.type) {
            AccessType.FREE_ACCESS -> {
                when {
                    viewState.canRemind -> FreeCtaBinding.inflate(
                        LayoutInflater.from(context), sceneRoot, false,
                    ).apply { setProfileState(viewState) }

                    // Reached only when canRemind is false.
                    viewState.membershipTag == GlobalMembership.vip ->
                        VipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setContactState(viewState)
                            setVipState(viewState)
                            setMemberState(viewState)
                            setCtaState(viewState)
                            setVipFlag(isVip())
                            if (shouldAnimate) animateEntrance()
                        }

                    // Reached for a non-VIP free user who cannot remind now but has an active
                    // reminder; tapping the root shows the tooltip.
                    viewState.isRemindActive ->
                        ReminderCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setProfileState(viewState)
                            rootLayout.setOnClickListener {
                                onSecondTipClick(context, reminderTop, reminderBottom, it)
                            }
                        }

                    else -> {
                        // Secondary CTA depends on the allow-male-PA gate.
                        if (allowMalePa.evaluate(BasicRequest) == Allowed) {
                            // Only an exact Allowed result picks phone verify; any other gate
                            // result falls to the premium WhatsApp CTA, which takes no isMale
                            // argument.
                            LegacyCtaViewFactory.createPhoneVerifyCta(
                                context, sceneRoot, isMale, shouldAnimate, viewState,
                            )
                        } else {
                            LegacyCtaViewFactory.createWhatsappCtaPremium(
                                context, sceneRoot, shouldAnimate, viewState,
                            )
                        }
                    }
                }
            }

            else -> {
                // For non-free access, a non-VIP state goes to the gate-chosen CTA whatever its
                // reminder flags, so only VIP states reach the branches below.
                if (viewState.membershipTag != GlobalMembership.vip) {
                    // Same gate rule as the free path, but here the plain WhatsApp CTA is used and
                    // receives isMale.
                    if (allowMalePa.evaluate(BasicRequest) == Allowed) {
                        LegacyCtaViewFactory.createPhoneVerifyCta(
                            context, sceneRoot, isMale, shouldAnimate, viewState,
                        )
                    } else {
                        LegacyCtaViewFactory.createWhatsappCta(
                            context, sceneRoot, isMale, shouldAnimate, viewState,
                        )
                    }
                } else if (viewState.canRemind) {
                    // A VIP state that can remind gets this layout before isRemindActive is looked
                    // at.
                    MemberCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        setProfileState(viewState)
                    }
                } else if (viewState.membershipTag != GlobalMembership.vip) {
                    // Unreachable: membershipTag was already checked against vip above.
                    if (viewState.isRemindActive == true) {
                        MemberContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setProfileState(viewState)
                            rootLayout.setOnClickListener {
                                onThirdTipClick(context, reminderTop, reminderBottom, it)
                            }
                        }
                    } else {
                        MemberContactedProfileView2Binding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setProfileState(viewState)
                        }
                    }
                } else {
                    // The `== true` check treats a null isRemindActive as false, so such a state
                    // gets the animated VIP CTA.
                    if (viewState.isRemindActive == true) {
                        ReminderVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setProfileState(viewState)
                            rootLayout.setOnClickListener {
                                // Same tooltip behaviour as the other reminder layouts, wired
                                // through its own handler.
                                onFirstTipClick(context, reminderTop, reminderBottom, it)
                            }
                        }
                    } else {
                        VipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                            setContactState(viewState)
                            setVipState(viewState)
                            setMemberState(viewState)
                            setCtaState(viewState)
                            setVipFlag(isVip())
                            if (shouldAnimate) animateEntrance()
                        }
                    }
                }
            }
        }
    }

    /**
     * All three handlers behave the same way: each passes the clicked view and both balloons to
     * showReminderTooltip.
     */
    private companion object {
        @JvmStatic
        fun onFirstTipClick(context: Context, top: Balloon, bottom: Balloon, view: View) {
            showReminderTooltip(context, view, top, bottom)
        }

        @JvmStatic
        fun onSecondTipClick(context: Context, top: Balloon, bottom: Balloon, view: View) {
            showReminderTooltip(context, view, top, bottom)
        }

        @JvmStatic
        fun onThirdTipClick(context: Context, top: Balloon, bottom: Balloon, view: View) {
            showReminderTooltip(context, view, top, bottom)
        }
    }
}
