/*
 * Hides each call-to-action view of a binding, then pops its three action buttons in by scaling
 * from zero with an overshoot and fades in their three labels. Every function follows the same two
 * steps: it sets each listed view's alpha to zero, then builds a single ViewAnimator chain and
 * starts it. The functions differ only in which generated binding they extend and whether the
 * third button is a view-contact or a call-consultant control. Run one right after inflation,
 * before the views are first drawn, so they do not show at full opacity for a frame.
 */
package app.relationship.cta

import android.view.animation.OvershootInterpolator
import animator.ViewAnimator
import app.databinding.MemberContactedVipBinding as ConsultantCtaV2Binding
import app.databinding.MemberContactedVipCtaBinding as ConsultantCtaV3Binding
import app.databinding.MemberContactedVipCtaFreeBinding
import app.databinding.MemberContactedWhatsappCtaBinding
import databinding.VerifyCtaBinding
import databinding.WhatsappCtaBinding
import databinding.WhatsappCtaPremiumBinding

/**
 * Animates the verify layout, whose third button and label are the view-contact pair.
 */
fun VerifyCtaBinding.animateVerifyCta() {
    // Lists all six animated views, three buttons and three labels, so that every one of them
    // starts hidden.
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )

    // Alpha has to be zero before the chain starts; otherwise the views would sit fully visible
    // until their delay ran out and the fade would have nothing to rise from.
    animateViews.forEach {
        it.alpha = 0.0f
    }

    // The buttons are asked for a scale from 0 to 1 with alpha 1, lasting 400 ms after a 500 ms
    // delay and overshooting past full size. The chained labels are asked to fade in with a 300 ms
    // delay.
    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the free consultant layout, with a call-consultant button and label in third
 * place.
 */
fun MemberContactedVipCtaFreeBinding.animateConsultantCta() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the layout imported under the V2 alias, with call-consultant controls.
 */
fun ConsultantCtaV2Binding.animateConsultantCtaV2() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the layout imported under the V3 alias, with call-consultant controls.
 */
fun ConsultantCtaV3Binding.animateConsultantCtaV3() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the contacted WhatsApp layout, which also uses call-consultant controls.
 */
fun MemberContactedWhatsappCtaBinding.animateConsultantCtaV4() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvCallConsultant,
        tvWhatsapp,
        ctaWriteMessage,
        ctaCallConsultant
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaCallConsultant)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvCallConsultant, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the WhatsApp layout. inflateWhatsappCta calls it when animation is requested.
 */
fun WhatsappCtaBinding.animateWhatsappCta() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}

/**
 * Same sequence for the premium WhatsApp layout. inflateWhatsappCtaPremium calls it when animation
 * is requested.
 */
fun WhatsappCtaPremiumBinding.animateWhatsappCtaPremium() {
    val animateViews = arrayOf(
        ctaWhatsapp,
        tvMessage,
        tvViewContact,
        tvWhatsapp,
        ctaWriteMessage,
        ctaViewContact
    )

    animateViews.forEach {
        it.alpha = 0.0f
    }

    ViewAnimator
        .animate(ctaWriteMessage, ctaWhatsapp, ctaViewContact)
        .scale(0.0f, 1.0f)
        .alpha(1.0f)
        .duration(400)
        .startDelay(500)
        .interpolator(OvershootInterpolator())
        .andAnimate(tvViewContact, tvMessage, tvWhatsapp)
        .fadeIn()
        .startDelay(300)
        .start()
}
