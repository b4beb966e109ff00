/*
 * Custom ConstraintLayout that inflates its own binding during construction and starts the Lottie
 * loader animation right away, so the animation plays as soon as the view is created without any
 * outside call.
 */
package com.zalvara.android.feature.astro_profile_compatibility.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.AstroAnimationBinding as AstroLoaderAnimationBinding
import com.yadavshaadi.android.R

class AstroLoaderAnimation @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var binding: AstroLoaderAnimationBinding

    init {
        inflateBinding()
    }

    private fun inflateBinding() {
        val inflater = LayoutInflater.from(context)
        binding = AstroLoaderAnimationBinding.inflate(inflater, this, true)
        binding.lottieLoader.run {
            // Plays at 70% of the animation's normal speed.
            speed = 0.7f
            setAnimation(R.raw.astro_planetary_animation)
            playAnimation()
        }
    }
}
