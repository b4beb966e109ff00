/*
 * A sealed base for screen actions; type is a bare constructor argument and is not stored.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping

sealed class ScreenDeepLinkAction(type: ScreenNameMapping) : DeepLinkAction()
