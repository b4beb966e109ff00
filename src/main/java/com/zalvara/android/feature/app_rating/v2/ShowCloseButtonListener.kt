/*
 * Makes the reason screen's close button visible once the slide-in AnimatorSet it listens to ends;
 * the start, cancel and repeat callbacks do nothing.
 */
package com.zalvara.android.feature.app_rating.v2

import android.animation.Animator
import android.view.View
import databinding.AppRatingReasonBinding

class ShowCloseButtonListener(private val binding: AppRatingReasonBinding) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        binding.btnClose.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
