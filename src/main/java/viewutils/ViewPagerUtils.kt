package viewutils

import androidx.viewpager.widget.ViewPager

/**
 * Helpers for pagers that show a part of their neighbouring pages.
 */
object ViewPagerUtils {

    /**
     * Insets the pages by [padding] pixels on both sides and lets the neighbours show in the
     * padding.
     */
    fun setPadding(viewPager: ViewPager, padding: Int) {
        viewPager.clipToPadding = false
        viewPager.setPadding(padding, viewPager.paddingTop, padding, viewPager.paddingBottom)
    }
}
