/*
 * A deep-link action that selects the home-screen tab given by its HomeScreenTabMapping.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.HomeScreenTabMapping

data class SelectHomeScreenTab(
    val tab: HomeScreenTabMapping
) : DeepLinkAction()
