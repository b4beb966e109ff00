/*
 * Chooses and binds the scene for a member-contacted state: a filtered-out profile card, or a
 * free-access, phone-verify, WhatsApp, VIP or reminder layout. find builds two reminder tooltips
 * on every call and hands them to click listeners on the reminder layouts. The allowMalePa gate
 * decides between the phone-verify and WhatsApp layouts, which CtaViewFactory inflates. Because a
 * when tests its branches in order, the gate is evaluated only after every check ahead of it has
 * failed.
 */
package app.relationship.binders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.FreeAccessBinding as FreeAccessBinding2
import app.databinding.FreeMemberContactedReminderBinding
import app.databinding.MemberContactedRemindBinding2
import app.databinding.NonVipCtaBinding
import app.databinding.NonVipReminderBinding
import app.databinding.RelationshipProfileBinding
import app.databinding.VipCtaBinding
import app.databinding.VipReminderBinding
import app.viewconfig.gate.Allowed
import app.viewconfig.gate.BasicRequest
import app.viewconfig.gate.ViewConfigGate
import com.zalvara.android.data.models.relationship.GlobalMembership
import com.zalvara.android.feature.relationship.AccessType
import com.zalvara.android.feature.relationship.views.RelationshipCtaBaseView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import relationship.state.MemberContactedState

class RelationshipViewFinder(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: ViewConfigGate,
) : RelationshipCtaBaseView.SceneFinder<MemberContactedState> {

  /**
   * The three helpers take identical arguments. Each only forwards to showReminderTooltip, passing
   * the tapped view and both balloons.
   */
  companion object {

    private fun bindBottomTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
      showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun bindTopTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
      showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun bindPremiumTipClick(context: Context, layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon, view: View) {
      showReminderTooltip(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }
  }

  override fun find(context: Context, viewState: MemberContactedState, sceneRoot: ViewGroup): ViewDataBinding {
    // Both balloons are created even when the chosen layout has no tooltip button, for example a
    // filtered-out state.
    val layoutTipToolDefaultTop = BalloonUtils.getCustomBalloonForReminderTop(context)
    val layoutTipToolDefaultBottom = BalloonUtils.getCustomBalloonForReminderBottom(context)
    // isFilteredOut takes priority: when it is true, the type, membership and reminder flags are
    // never read.
    val view: ViewDataBinding = if (viewState.isFilteredOut) {
      RelationshipProfileBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
        setViewState(viewState)
        setIsMale(this@RelationshipViewFinder.isMale)
      }
    } else {
      when (viewState.type) {
        // The first true branch wins. Example: a FREE_ACCESS state with canRemind false, a non-vip
        // tag, isRemindActive false and a gate result of Allowed reaches the phone-verify CTA.
        // With any other gate result, it falls through to the premium WhatsApp CTA.
        AccessType.FREE_ACCESS -> when {
          // canRemind is tested before the membership tag, so a vip member who can remind still
          // gets the free-access layout.
          viewState.canRemind -> FreeAccessBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setViewState(viewState)
          }
          viewState.membershipTag == GlobalMembership.vip -> VipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setCallAction(viewState)
            setBlockAction(viewState)
            setDeclineAction(viewState)
            setAcknowledgeAction(viewState)
            setIsMale(this@RelationshipViewFinder.isMale)
            if (shouldAnimate) animateEntrance()
          }
          viewState.isRemindActive -> {
            FreeMemberContactedReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
              this.setViewModel(viewState)
              // The listener captures the two balloons built at the top of find, so each tap shows
              // tooltips from this find call.
              this.tertiaryButton.setOnClickListener {
                bindTopTipClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
              }
            }
          }
          // Only a result equal to Allowed selects phone-verify. Anything else drops to the
          // premium WhatsApp CTA.
          allowMalePa.evaluate(BasicRequest) == Allowed ->
            CtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
          else -> CtaViewFactory.createWhatsappCtaPremium(context, sceneRoot, shouldAnimate, viewState)
        }
        else -> when {
          // The && skips the gate call for vip members. For a non-vip state, the gate picks
          // phone-verify, and otherwise the next branch returns the WhatsApp CTA.
          viewState.membershipTag != GlobalMembership.vip && allowMalePa.evaluate(BasicRequest) == Allowed ->
            CtaViewFactory.createPhoneVerifyCta(context, sceneRoot, isMale, shouldAnimate, viewState)
          viewState.membershipTag != GlobalMembership.vip -> CtaViewFactory.createWhatsappCta(context, sceneRoot, isMale, shouldAnimate, viewState)
          // A vip member reaches this check. canRemind true gives the remind layout, with
          // viewState bound as its handler.
          viewState.canRemind -> MemberContactedRemindBinding2.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            setHandler(viewState)
          }
          viewState.membershipTag != GlobalMembership.vip -> when {
            !viewState.isRemindActive ->
              NonVipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                setViewState(viewState)
              }
            else -> NonVipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
              setViewState(viewState)
              tertiaryButton.setOnClickListener { view ->
                bindPremiumTipClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, view)
              }
            }
          }
          //Vip member view nd viewState on isRemindActive based
          !viewState.isRemindActive -> VipCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // The same state fills all four action variables, and the entrance animation runs only
            // when shouldAnimate is true.
            setCallAction(viewState)
            setBlockAction(viewState)
            setDeclineAction(viewState)
            setAcknowledgeAction(viewState)
            setIsMale(this@RelationshipViewFinder.isMale)
            if (shouldAnimate) animateEntrance()
          }
          else -> VipReminderBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
            // Example: a vip state of a non-free type with canRemind false and isRemindActive true
            // lands here. Its tertiary button opens the reminder tooltips.
            setViewState(viewState)
            tertiaryButton.setOnClickListener {
              bindBottomTipClick(context, layoutTipToolDefaultTop, layoutTipToolDefaultBottom, it)
            }
          }
        }
      }
    }
    return view
  }
}
