/*
 * Shows or hides a previous and a next button with slide animations. Callers set availability and
 * restriction flags through the two public setters, and each call rechecks every flag in
 * updateButtonStates. An animation starts only when a button's tracked visibility differs from its
 * target. The visible flags are set when an animation starts and set again by its end action,
 * which applies the final VISIBLE or INVISIBLE state. The buttons are looked up on first use, so
 * their ids must exist among this view's children by then.
 */
package com.zalvara.android.feature.profile.detail.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.FrameLayout
import com.yadavshaadi.android.R

class CarouselArrowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val prevButton: Button by lazy { findViewById(R.id.btn_prev) }
    private val nextButton: Button by lazy { findViewById(R.id.btn_next) }

    /**
     * The visible flags hold the target state and change when an animation starts.
     */
    private var prevAvailable: Boolean = false
    private var nextAvailable: Boolean = false
    private var prevRestricted: Boolean = false
    private var nextRestricted: Boolean = false
    private var prevVisible: Boolean = false
    private var nextVisible: Boolean = false

    private val TAG = "CarouselArrowView"

    /**
     * A button should show only when it is available and not restricted. For example, if prev is
     * available, unrestricted and hidden, it slides in. If it later becomes restricted while
     * visible, it slides out. An unavailable button is hidden whatever its restriction. Cases
     * already in their target state start nothing.
     */
    private fun updateButtonStates() {
        // Animate previous button based on availability and restrictions
        if (prevAvailable) {
            if (!prevRestricted && !prevVisible) {
                animatePrevButton(true)
            } else if (prevRestricted && prevVisible) {
                animatePrevButton(false)
            }
        } else if (prevVisible) {
            animatePrevButton(false)
        }

        // Animate next button based on availability and restrictions
        if (nextAvailable) {
            if (!nextRestricted && !nextVisible) {
                animateNextButton(true)
            } else if (nextRestricted && nextVisible) {
                animateNextButton(false)
            }
        } else if (nextVisible) {
            animateNextButton(false)
        }
    }

    private fun animatePrevButton(visible: Boolean) {
        // Cancelling keeps the end action of an earlier, opposite animation from running and
        // overwriting the new state.
        prevButton.animate().cancel()
        // The flag is set at once, so repeated calls during the animation do not start it again.
        prevVisible = visible
        if (visible) {
            prevButton.animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_left_default)
            // The visibility property changes only here, in the end action; until then the button
            // keeps its previous visibility.
            prevButton.animate().withEndAction { showPrevButton() }.start()
        } else {
            prevButton.animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_left_default)
            prevButton.animate().withEndAction { hidePrevButton() }.start()
        }
    }

    private fun showPrevButton() {
        prevButton.visibility = View.VISIBLE
        prevVisible = true
    }

    private fun hidePrevButton() {
        // INVISIBLE rather than GONE keeps the button's layout space, so the other arrow does not
        // shift.
        prevButton.visibility = View.INVISIBLE
        prevVisible = false
    }

    private fun animateNextButton(visible: Boolean) {
        nextButton.animate().cancel()
        nextVisible = visible
        if (visible) {
            nextButton.animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right_default)
            nextButton.animate().withEndAction { showNextButton() }.start()
        } else {
            nextButton.animation = AnimationUtils.loadAnimation(context, R.anim.slide_out_right_default)
            nextButton.animate().withEndAction { hideNextButton() }.start()
        }
    }

    private fun showNextButton() {
        nextButton.visibility = View.VISIBLE
        nextVisible = true
    }

    private fun hideNextButton() {
        nextButton.visibility = View.INVISIBLE
        nextVisible = false
    }

    /**
     * With no arguments both buttons become available.
     */
    fun setButtonAvailable(prevAvailable: Boolean = true, nextAvailable: Boolean = true) {
        this.prevAvailable = prevAvailable
        this.nextAvailable = nextAvailable
        updateButtonStates()
    }

    /**
     * With no arguments both buttons are restricted, which slides out any visible arrow.
     */
    fun setVisibilityRestricted(prevRestricted: Boolean = true, nextRestricted: Boolean = true) {
        this.prevRestricted = prevRestricted
        this.nextRestricted = nextRestricted
        updateButtonStates()
    }
}
