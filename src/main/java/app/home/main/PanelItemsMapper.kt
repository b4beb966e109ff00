/*
 * isSupportedPanel accepts exactly the eight panels that getPanelPosition numbers 0 to 7; every
 * other panel yields false and -1.
 */
package app.home.main

import com.zalvara.android.utils.constants.AppConstants.PANEL_ITEMS

class PanelItemsMapper {
    fun isSupportedPanel(panelItems: PANEL_ITEMS) = when (panelItems) {
        PANEL_ITEMS.SEARCH,
        PANEL_ITEMS.NEW_MATCHES,
        PANEL_ITEMS.DAILY10,
        PANEL_ITEMS.MY_MATCHES,
        PANEL_ITEMS.NEAR_ME,
        PANEL_ITEMS.DISCOVER,
        PANEL_ITEMS.SHORTLIST,
        PANEL_ITEMS.RECENTLY_VIEWED -> true
        else -> false
    }


    /**
     * For example DISCOVER maps to 5, while CHAT, being unsupported, maps to -1.
     */
    fun getPanelPosition(panelItems: PANEL_ITEMS): Int {
        return when (panelItems) {
            PANEL_ITEMS.SEARCH -> 0
            PANEL_ITEMS.NEW_MATCHES -> 1
            PANEL_ITEMS.DAILY10 -> 2
            PANEL_ITEMS.MY_MATCHES -> 3
            PANEL_ITEMS.NEAR_ME -> 4
            PANEL_ITEMS.DISCOVER -> 5
            PANEL_ITEMS.SHORTLIST -> 6
            PANEL_ITEMS.RECENTLY_VIEWED -> 7
            else -> -1
        }
    }
}
