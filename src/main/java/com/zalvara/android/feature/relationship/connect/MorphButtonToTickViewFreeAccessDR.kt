/*
 * Behaves the same as the other morph button, but inflates the free-access layout binding.
 * startMorph fades the connect button out and a progress view in, plays the progress animation,
 * and after 350 ms replaces it with an animated tick. startCallback fires when the fade begins and
 * endCallback when the tick animation ends. The binding exists only when the view is not in edit
 * mode, and every method that touches it relies on that.
 */
package com.zalvara.android.feature.relationship.connect

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import animator.ViewAnimator
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.extensions.getDrawableCompat
import com.yadavshaadi.android.R
import app.databinding.MorphButtonTickFreeAccessDrBinding as MorphButtonToTickViewFreeAccessDrBinding
import app.inject.profile.DelayedRunner

class MorphButtonToTickViewFreeAccessDR : FrameLayout {
    lateinit var binding: MorphButtonToTickViewFreeAccessDrBinding
    private var startCallback: (() -> Unit)? = null
    /**
     * Runs only from the tick drawable's end callback, so it depends on that drawable being an
     * Animatable2Compat.
     */
    private var endCallback: (() -> Unit)? = null

    override fun isClickable(): Boolean {
        // connect button is always clickable...
        return true
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0): super(context, attributeSet, defStyleAttr) {
        initView(context)
    }


    fun setListener(
        startCallback: (() -> Unit)? = null,
        endCallback: (() -> Unit)? = null
    ) {
        this.startCallback = startCallback
        this.endCallback = endCallback
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // Forwards inner button clicks to the outer listener, so callers can attach one listener
        // to this view.
        binding.connectButton.setOnClickListener {
            listener?.onClick(this)
        }

    }


    private fun initView(context: Context) {
        if (!isInEditMode) {
            // Attaches the inflated layout directly to this FrameLayout, which makes its child
            // views the ones that startMorph animates.
            binding = MorphButtonToTickViewFreeAccessDrBinding.inflate(LayoutInflater.from(context), this, true)
            // Picks the tick drawable that startMorph will try to animate. The drawable is started
            // only if it implements Animatable2Compat.
            val tickDrawable =
                if (ZalvaraUtils.isPhoneVerLolipop()) {
                    AnimatedVectorDrawableCompat.create(context, R.drawable.green_tick_animation)
                } else {
                    context.getDrawableCompat(R.drawable.green_tick_animation)
                }
            binding.tickImage.setImageDrawable(tickDrawable)
        }
    }

    fun startMorph() {

        ViewAnimator
            .animate(binding.connectButton)
            .fadeOut()
            .andAnimate(binding.progressView)
            .fadeIn()
            .startDelay(50).duration(100)
            .onStart {
                // Fires when the fade starts, about 50 ms after startMorph is called.
                startCallback?.invoke()
            }
            .onStop {
                binding.connectButton.visibility = View.INVISIBLE
                binding.progressView.playAnimation()
                // after the progress animation, swap in the animated tick
                DelayedRunner.postDelayed2(350) {
                    // GONE, unlike the button's INVISIBLE, frees the progress view's space once
                    // the tick takes over.
                    binding.progressView.visibility = View.GONE
                    binding.tickImage.visibility = View.VISIBLE
                    binding.tickImage.let {
                        val drawable = it.drawable
                        if (drawable is Animatable2Compat) {
                            // A new callback is added on every morph and never removed.
                            drawable.registerAnimationCallback(object :Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    endCallback?.invoke()
                                }
                            })
                            drawable.start()
                        }
                    }
                }
            }
            .start()

    }

    companion object {
        /**
         * Sets the first and second texts on the binding of the MorphButtonToTickView it is given.
         * Either text may be null.
         */
        @BindingAdapter("texts")
        @JvmStatic
        fun setTexts(morphButtonToTickView: MorphButtonToTickView, first: String?, second: String?) {
            morphButtonToTickView.binding.setFirstText(first)
            morphButtonToTickView.binding.setSecondText(second)
        }

        @BindingAdapter("setUpListener")
        @JvmStatic
        fun setUpListener(
            morphButtonToTickView: MorphButtonToTickViewFreeAccessDR,
            startCallback: (() -> Unit)?,
            endCallback: (() -> Unit)?
        ) {
            // Forwards both lambdas as given, so a null argument clears that callback.
            morphButtonToTickView.setListener(startCallback, endCallback)
        }
    }
}
