package app.confirmation

import android.view.View
import animator.ViewAnimator
import databinding.EmailVerificationLayerBinding as ConfirmationEmailBinding

private const val ANIMATION_DISPLAY_DURATION = 500L

/**
 * Animates the email confirmation views in sequence:
 * 1. Fades out [ConfirmationEmailBinding.firstText] and [ConfirmationEmailBinding.secondText],
 *    then hides them together with [ConfirmationEmailBinding.thirdView].
 * 2. Fades in [ConfirmationEmailBinding.iconView] and makes it visible.
 */
fun ConfirmationEmailBinding.animateEmailSent() {
    // The icon reveal is chained through onStop, so it starts only after the text fade-out ends:
    // about 1000 ms in total (500 + 500).
    ViewAnimator.animate(firstText, secondText)
        .fadeOut()
        .duration(ANIMATION_DISPLAY_DURATION)
        .onStop { hideViewsAndRevealIcon() }
        .start()
}

/**
 * Hides the text views and then fades in the confirmation icon.
 */
private fun ConfirmationEmailBinding.hideViewsAndRevealIcon() {
    // thirdView is hidden at once with no fade. INVISIBLE keeps each view's layout space, so the
    // icon does not move when the texts disappear.
    thirdView.visibility = View.INVISIBLE
    firstText.visibility = View.INVISIBLE
    secondText.visibility = View.INVISIBLE

    iconView.visibility = View.VISIBLE
    ViewAnimator.animate(iconView)
        .fadeIn()
        .duration(ANIMATION_DISPLAY_DURATION)
        .onStop { showConfirmationIcon() }
        .start()
}

/**
 * Makes the confirmation icon visible.
 */
private fun ConfirmationEmailBinding.showConfirmationIcon() {
    // The icon is made visible before its fade-in and kept visible once the fade-in has stopped.
    iconView.visibility = View.VISIBLE
}
