/*
 * Maps a home-screen tab to its tab index; indices 0 and 2 are never produced.
 */
package deeplink.mapping

import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping

fun HomeScreenTabMapping.toTabIndex(): Int = when (this) {
    HomeScreenTabMapping.MATCHES -> 1
    HomeScreenTabMapping.CHAT -> 3
}
