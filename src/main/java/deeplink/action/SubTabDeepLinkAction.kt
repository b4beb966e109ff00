package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * tab is a bare parameter and is not kept by this class.
 */
sealed class SubTabDeepLinkAction(
    tab: SubTabMapping,
) : DeepLinkAction()
