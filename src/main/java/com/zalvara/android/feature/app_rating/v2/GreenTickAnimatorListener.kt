/*
 * Waits for the conclusion icon's scale-up to end, then replaces the icon image with the tick
 * drawable and starts it.
 */
package com.zalvara.android.feature.app_rating.v2

import android.animation.Animator
import android.graphics.drawable.Animatable
import app.databinding.AppRatingConclusionBinding
import com.yadavshaadi.android.R

class GreenTickAnimatorListener(private val binding: AppRatingConclusionBinding) : Animator.AnimatorListener {


    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // The cast relies on the tick resource being an Animatable drawable; start, cancel and
        // repeat callbacks do nothing.
        binding.icon.setImageResource(R.drawable.green_tick_animation)
        (binding.icon.drawable as Animatable).start()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
