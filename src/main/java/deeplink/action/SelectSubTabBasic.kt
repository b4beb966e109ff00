/*
 * Passes tab to SubTabDeepLinkAction and also keeps it here as a readable property.
 */
package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

data class SelectSubTabBasic(
    val tab: SubTabMapping
) : SubTabDeepLinkAction(tab)
