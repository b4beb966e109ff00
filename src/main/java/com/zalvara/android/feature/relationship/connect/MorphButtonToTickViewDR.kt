/*
 * Shows a connect button that, when startMorph is called, cross-fades into a progress animation
 * and then into an animated green tick, reporting the start and the end through optional
 * callbacks. The constructor inflates the binding once, and every other member reads it, so the
 * view must be created outside edit mode. Clicks on the inner connect button are reported as
 * clicks on this view. Data binding adapters in the companion set the texts and callbacks.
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
import app.databinding.MorphButtonTickDrBinding as MorphButtonToTickViewDrBinding
import app.inject.profile.DelayedRunner

class MorphButtonToTickViewDR : FrameLayout {
    /**
     * Assigned only outside edit mode, so in the layout preview it stays uninitialized and reading
     * it throws.
     */
    lateinit var binding: MorphButtonToTickViewDrBinding
    private var startCallback: (() -> Unit)? = null
    private var endCallback: (() -> Unit)? = null

    /**
     * Returns true whatever setClickable was given.
     */
    override fun isClickable(): Boolean {
        // connect button is always clickable...
        return true
    }

    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0): super(context, attributeSet, defStyleAttr) {
        initView(context)
    }


    /**
     * Replaces both stored callbacks, and any omitted argument clears its callback to null.
     */
    fun setListener(
        startCallback: (() -> Unit)? = null,
        endCallback: (() -> Unit)? = null
    ) {
        this.startCallback = startCallback
        this.endCallback = endCallback
    }

    override fun setOnClickListener(listener: OnClickListener?) {
        super.setOnClickListener(listener)
        // The inner button needs its own listener because it handles its own clicks, so each click
        // is passed on with this view as the source. A null listener still leaves a listener on
        // the button that does nothing.
        binding.connectButton.setOnClickListener {
            listener?.onClick(this)
        }

    }


    private fun initView(context: Context) {
        if (!isInEditMode) {
            binding = MorphButtonToTickViewDrBinding.inflate(LayoutInflater.from(context), this, true)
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

        // After a 50 ms delay the button fades out while the progress view fades in over 100 ms.
        // The progress animation therefore starts about 150 ms after the call, and the tick
        // appears 350 ms later, at about 500 ms.
        ViewAnimator
            .animate(binding.connectButton)
            .fadeOut()
            .andAnimate(binding.progressView)
            .fadeIn()
            .startDelay(50).duration(100)
            .onStart {
                startCallback?.invoke()
            }
            .onStop {
                // INVISIBLE keeps the button's space in the layout while it is swapped out.
                binding.connectButton.visibility = View.INVISIBLE
                binding.progressView.playAnimation()
                // after the progress animation, swap in the animated tick
                DelayedRunner.postDelayed2(350) {
                    binding.progressView.visibility = View.GONE
                    binding.tickImage.visibility = View.VISIBLE
                    binding.tickImage.let {
                        val drawable = it.drawable
                        // Any other drawable is shown without animating, and endCallback never
                        // runs. Each startMorph call registers one more callback on the same
                        // drawable, so repeated morphs invoke endCallback repeatedly.
                        if (drawable is Animatable2Compat) {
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
        @BindingAdapter("texts")
        @JvmStatic
        fun setTexts(morphButtonToTickView: MorphButtonToTickView, first: String?, second: String?) {
            morphButtonToTickView.binding.setFirstText(first)
            morphButtonToTickView.binding.setSecondText(second)
        }

        @BindingAdapter("setUpListener")
        @JvmStatic
        fun setUpListener(
            morphButtonToTickView: MorphButtonToTickViewDR,
            startCallback: (() -> Unit)?,
            endCallback: (() -> Unit)?
        ) {
            morphButtonToTickView.setListener(startCallback, endCallback)
        }
    }
}
