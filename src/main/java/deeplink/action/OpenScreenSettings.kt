/*
 * A screen action that always targets Settings and carries a nullable entryFrom.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

data class OpenScreenSettings(
    val entryFrom: String?
) : ScreenDeepLinkAction(ScreenNameMapping.Settings)
