/*
 * Builds full-size LinearLayout parameters whose margins come from ZalvaraUtils.getPixels, with
 * the bottom margin sized from the bottom menu held by TabsAndBottomHelperSingleton at the moment
 * of the call.
 */
package ui.layout

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton

object BottomMenuLayout {
    fun createLayoutParams(): ViewGroup.LayoutParams {
        val bottomMenu: View? = TabsAndBottomHelperSingleton.getInstance().ll_bottom_menu
        // A missing or not-yet-measured menu gives 0; a 120 px menu gives a bottom margin of 120
        // plus getPixels(10).
        val bottomMenuHeight = bottomMenu?.height ?: 0
        val extraTopMargin = ZalvaraUtils.getPixels(10.0f)
        // The bottom margin keeps the content clear of the bottom menu.
        return LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ).apply {
            setMargins(
                    ZalvaraUtils.getPixels(10.0f),
                    ZalvaraUtils.getPixels(5.0f),
                    ZalvaraUtils.getPixels(10.0f),
                    bottomMenuHeight + extraTopMargin
            )
        }
    }
}
