/*
 * Shows a button that, once played, fades into a progress animation and then into an animated tick
 * with a label. playMorphAnimation fades the button out and the progress view in, and calls the
 * start callback as that fade begins. onMorphFinished then lets the progress run for 350 ms before
 * it swaps in the tick. The end callback fires when the tick drawable finishes, or after a plain
 * label fade if the drawable isn't animatable. Clicks on the inner button are reported as clicks
 * on this view.
 */
package com.zalvara.android.feature.relationship.connect

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import animator.ViewAnimator
import app.databinding.MorphButtonTickBinding as MorphButtonToTickBinding
import app.inject.profile.DelayedRunner
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getDrawableCompat
import com.yadavshaadi.android.R

class MorphButtonToTickView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    /**
     * Not set in edit mode, so every member that touches it works only at runtime.
     */
    lateinit var binding: MorphButtonToTickBinding
    private var onEndCallback: (() -> Unit)? = null
    private var onStartCallback: (() -> Unit)? = null

    override fun isClickable() = true

    init {
        // Skipped in the layout preview, where no binding or tick drawable is created.
        if (!isInEditMode) {
            binding = MorphButtonToTickBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            ).also {
                // Both branches load the same resource. Only the compat create path is sure to
                // give an Animatable2Compat. A null result falls through to the plain label fade
                // in onMorphFinished.
                if (ZalvaraUtils.isPhoneVerLolipop()) {
                    it.tick.setImageDrawable(
                        AnimatedVectorDrawableCompat.create(
                            context,
                            R.drawable.green_tick_animation
                        )
                    )
                } else {

                    it.tick.setImageDrawable(context.getDrawableCompat(R.drawable.green_tick_animation))
                }
            }
        }
    }

    fun setListener(onStart: (() -> Unit)? = null, onEnd: (() -> Unit)? = null) {
        this.onStartCallback = onStart
        this.onEndCallback = onEnd
    }

    /**
     * The inner button consumes the touch, so its clicks are passed on with this view as the
     * source.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        binding.button.setOnClickListener {
            listener?.onClick(this@MorphButtonToTickView)
        }

    }

    fun playMorphAnimation() {
        // Example timing: the fade waits 50 ms and lasts 100 ms. The progress therefore plays from
        // about 150 ms, and the tick appears about 350 ms later, near 500 ms.
        ViewAnimator.animate(binding.button)
            .fadeOut()
            .andAnimate(binding.progress)
            .fadeIn()
            .startDelay(50)
            .duration(100)
            .onStart { onStartCallback?.invoke() }
            .onStop { onMorphFinished() }
            .start()
    }


    private fun onMorphFinished() {
        binding.button.visibility = View.INVISIBLE
        binding.progress.playAnimation()
        DelayedRunner.postDelayed2(350) {
            binding.progress.visibility = View.GONE
            binding.tick.visibility = View.VISIBLE
            // In this branch the label fades in as the tick starts, and onEnd waits until the tick
            // animation ends.
            if (binding.tick.drawable is Animatable2Compat) {
                val animatable = binding.tick.drawable as Animatable2Compat
                val animationCallback = object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationStart(drawable: Drawable?) {
                        ViewAnimator.animate(binding.label)
                            .fadeIn()
                            .duration(400)
                            .start()
                    }

                    override fun onAnimationEnd(drawable: Drawable?) {
                        onEndCallback?.invoke()
                    }
                }
                animatable.registerAnimationCallback(animationCallback)
                animatable.start()

            } else {
                // This fallback has no tick animation to wait for, so onEnd fires when the 200 ms
                // label fade stops.
                ViewAnimator.animate(binding.label)
                    .fadeIn()
                    .duration(200)
                    .onStop { onEndCallback?.invoke() }
                    .start()
            }
        }
    }

    companion object {

        @JvmStatic
        fun setTexts(button: MorphButtonToTickView, title: String?, subtitle: String?) {
            // Requires a runtime-inflated view, because binding is never set in edit mode.
            button.binding.setTitleText(title)
            button.binding.setSubtitleText(subtitle)
        }

        @JvmStatic
        fun setUpListener(button: MorphButtonToTickView, onStart : (() -> Unit)?, onEnd: (() -> Unit)?) {
            with(button) {
                setListener(onStart, onEnd)
            }
        }

    }

}
