/*
 * Draws one round dot per adapter page in a horizontal row and marks the current page with full
 * opacity, dimming the others to 40%. setViewPager builds the dots from the adapter's count at the
 * time of the call. Later adapter changes do not add or remove dots. Each call also adds one more
 * page listener to the pager.
 */
package com.zalvara.android.utils.viewpagerindicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * The page dots under the onboarding carousel.
 */
class SpringDotsIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val dots = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }

    init {
        addView(dots, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shows one dot a page of [viewPager]'s adapter and follows its current page.
     */
    fun setViewPager(viewPager: ViewPager) {
        // With no adapter the count is zero and no dots are drawn.
        val count = viewPager.adapter?.count ?: 0
        dots.removeAllViews()
        // Dots are 8dp wide with an 8dp gap after each, e.g. 16px each at density 2.0.
        val size = (8 * resources.displayMetrics.density).toInt()
        repeat(count) {
            dots.addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(DOT_COLOR) }
            }, LinearLayout.LayoutParams(size, size).apply { marginEnd = size })
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until dots.childCount) {
            // A position outside the dots' range leaves every dot dimmed.
            dots.getChildAt(i).alpha = if (i == position) 1f else 0.4f
        }
    }

    private companion object {
        /**
         * The literal is a Long because it exceeds the Int range, so toInt is needed to get the
         * colour int.
         */
        const val DOT_COLOR = 0xFF00BCD5.toInt()
    }
}
