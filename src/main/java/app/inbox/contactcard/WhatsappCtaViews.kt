/*
 * Inflates and animates the two WhatsApp call-to-action layouts. Each inflater fills the layout's
 * binding variables from one view state that must provide the required action interfaces. Each
 * animation hides the layout's buttons and captions, then brings them back in.
 */
package app.inbox.contactcard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import app.databinding.InboxWhatsappCtaBinding
import app.databinding.InboxWhatsappPremiumCtaBinding
import animator.ViewAnimator
import relationship.state.AcknowledgeAction
import relationship.state.BlockAction
import relationship.state.CallAction
import relationship.state.DeclineAction

/**
 * The view state must provide call, decline, block and acknowledge actions. The same object feeds
 * every action and info variable.
 */
fun <T> inflateFreeCta(context: Context,
                       sceneRoot: ViewGroup,
                       captionText: String,
                       viewState: T,
                       isSuper : Boolean): InboxWhatsappCtaBinding
    where T: CallAction, T: DeclineAction, T: BlockAction, T: AcknowledgeAction {

  return InboxWhatsappCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
    setMessage(captionText)
    // The layout's free flag receives the super flag passed by the caller.
    setIsFree(isSuper)
    setCtaAction(viewState)
    setWhatsappInfo(viewState)
    setCtaInfo(viewState)
    setCtaExtra(viewState)
  }
}

/**
 * Needs call, decline and block actions but not acknowledge, so fewer states qualify than for the
 * free layout.
 */
fun <T> inflatePremiumCta(context: Context, sceneRoot: ViewGroup, viewState: T, isSuper: Boolean)
    : InboxWhatsappPremiumCtaBinding
    where T: CallAction, T: DeclineAction, T: BlockAction {
  return InboxWhatsappPremiumCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
    setWhatsappInfo(viewState)
    setCtaInfo(viewState)
    setCtaExtra(viewState)
    setIsSuper(isSuper)
  }
}

/**
 * The local names do not match the views they hold; the animation below uses the binding fields
 * directly.
 */
fun InboxWhatsappCtaBinding.animateFreeCtaIn() {
  val ctaPickNumber = ctaWriteMessage
  val ctaDeclineCall = ctaWhatsapp
  val ctaDeleteChat = ctaViewContact

  val myCaption = tvMessage
  val contactCaption = tvViewContact
  val ctaWhatsappAndMessage = tvWhatsapp

  val ctas: Array<View> = arrayOf(
      ctaPickNumber, ctaDeclineCall, ctaDeleteChat, myCaption, contactCaption, ctaWhatsappAndMessage)

  // Starting everything at zero alpha keeps the views hidden until their animations run.
  for (view in ctas) {
    view.alpha = 0f
  }

  // The three buttons grow from zero to full scale and reach full alpha over 400 ms after a 500 ms
  // delay, with an overshoot. The three captions then fade in through the chained animation with a
  // 300 ms start delay.
  ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator())
      .andAnimate(tvViewContact, tvMessage, tvWhatsapp).fadeIn().startDelay(300).start()
}


/**
 * Uses the same timing as the free layout. In the premium layout the WhatsApp button is a
 * FrameLayout and the other two buttons are ImageButtons.
 */
fun InboxWhatsappPremiumCtaBinding.animatePremiumCtaIn() {
  val ctaPickNumber: FrameLayout = ctaWhatsapp
  val ctaDeclineCall: ImageButton = ctaWriteMessage
  val ctaDeleteChat: ImageButton = ctaViewContact

  val myCaption = tvMessage
  val contactCaption = tvViewContact
  val ctaWhatsappAndMessage = tvWhatsapp

  val ctas: Array<View> = arrayOf(
      ctaPickNumber, ctaDeclineCall, ctaDeleteChat, myCaption, contactCaption, ctaWhatsappAndMessage)

  for (view in ctas) {
    view.alpha = 0f
  }

  ViewAnimator.animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact).scale(0f, 1f).alpha(1f).duration(400).startDelay(500).interpolator(OvershootInterpolator())
      .andAnimate(tvViewContact, tvMessage, tvWhatsapp).fadeIn().startDelay(300).start()
}
