/*
 * Gives six generated layout bindings one shared entrance effect. Each extension first sets six
 * text views to alpha 0, then builds one ViewAnimator chain. The chain animates the three buttons
 * from alpha 0 to 1, then adds the age, city and detail texts as a sequential follow-up with its
 * own start delay. The six bodies are identical, so any change to timing or view order has to be
 * repeated in each one to keep the layouts matching.
 */
package app.relationship.binders

import android.view.animation.OvershootInterpolator
import android.widget.TextView
import animator.ViewAnimator
import app.databinding.LegacyWhatsappCtaBinding
import app.databinding.LegacyWhatsappCtaPremiumBinding
import app.databinding.MemberContactedVipBinding
import app.databinding.VipCtaBinding
import app.databinding.WhatsappCtaBinding2
import app.databinding.WhatsappCtaPremiumBinding

 /**
  * Reached from both membership factories when shouldAnimate is true. The buttons run for 400
  * after a 500 start delay with an overshoot interpolator, and the text group gets a 300 start
  * delay after sequential().
  */
 fun MemberContactedVipBinding.animateEntrance() {
    // Every animated view is hidden before the chain is built, so none of them is drawn at full
    // alpha while the start delays run. Each field in the array must be a TextView or a subclass
    // of it, or the loop will not compile.
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}

 /**
  * Same hide-then-chain sequence, applied to the six views of VipCtaBinding.
  */
 fun VipCtaBinding.animateEntrance() {
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}

 /**
  * Same sequence for WhatsappCtaBinding2; its layout must declare the same six view ids.
  */
 fun WhatsappCtaBinding2.animateEntrance() {
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}

 /**
  * Same sequence for LegacyWhatsappCtaBinding.
  */
 fun LegacyWhatsappCtaBinding.animateEntrance() {
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}

 /**
  * Same sequence for WhatsappCtaPremiumBinding.
  */
 fun WhatsappCtaPremiumBinding.animateEntrance() {
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}

 /**
  * Same sequence for LegacyWhatsappCtaPremiumBinding.
  */
 fun LegacyWhatsappCtaPremiumBinding.animateEntrance() {
    for (view: TextView in arrayOf(secondaryButton, cityText, ageText, detailText, tertiaryButton, primaryButton)) {
        view.alpha = 0f
    }
    // Stagger buttons
    ViewAnimator.group(tertiaryButton, secondaryButton, primaryButton)
            .alphaRange(0f, 1f).targetAlpha(1f)
            .duration(400)
            .startDelay(500)
            .interpolator(OvershootInterpolator())
            .alsoAnimate(ageText, cityText, detailText).sequential().startDelay(300).start()
}
