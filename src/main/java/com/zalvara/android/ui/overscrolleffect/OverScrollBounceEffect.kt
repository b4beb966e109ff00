package com.zalvara.android.ui.overscrolleffect

import android.view.View
import androidx.viewpager.widget.ViewPager
import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.adapters.ViewPagerOverScrollDecorAdapter

/**
 * A bounce when a [ViewPager] is dragged past its first or last page, on one side only
 * ([HorizontalOverScrollBounceEffectDecorator] over the over-scroll library's pager adapter).
 */
class OverScrollBounceEffect private constructor(private val decorator: HorizontalOverScrollBounceEffectDecorator) {

    /**
     * Told every over-scroll step: the decorator, its state (IOverScrollState: 2 while dragged past
     * the last page) and the offset in pixels (negative past the last page).
     */
    fun setOnOverScrollListener(listener: IOverScrollUpdateListener): OverScrollBounceEffect {
        decorator.setOverScrollUpdateListener(listener)
        return this
    }

    companion object {
        /** [blockedSide] gets no bounce (LEFT: none before the first page). */
        fun attach(pager: ViewPager, blockedSide: HorizontalOverScrollBounceEffectDecorator.Sides): OverScrollBounceEffect {
            val decorator = HorizontalOverScrollBounceEffectDecorator(ViewPagerOverScrollDecorAdapter(pager))
            decorator.setSide(blockedSide)
            // The decorator takes the pager's touches and draws the bounce in place of the glow.
            pager.setOnTouchListener(decorator)
            pager.overScrollMode = View.OVER_SCROLL_NEVER
            return OverScrollBounceEffect(decorator)
        }
    }
}
