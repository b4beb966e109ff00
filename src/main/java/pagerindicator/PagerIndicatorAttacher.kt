package pagerindicator

import androidx.viewpager2.widget.ViewPager2
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_waiting.view.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * Keeps a pager's dots in step with the pager: as many dots as pages, the current page's marked.
 */
class PagerIndicatorAttacher {
    fun attachToPager(indicator: ScrollingPagerIndicator, pager: ViewPager2) {
        indicator.dotCount = pager.adapter?.itemCount ?: 0
        indicator.currentPosition = pager.currentItem
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                indicator.dotCount = pager.adapter?.itemCount ?: 0
                indicator.currentPosition = position
            }
        })
    }
}
