package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

/**
 * Open state of screen without any screen specific configuration
 */
data class OpenScreenBasic(
    val type: ScreenNameMapping
) : ScreenDeepLinkAction(type)
