package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * tab is a bare parameter and is not kept by this class. Abstract rather than sealed: its
 * subclasses SelectSubTab*DR live in com.zalvara.kmm.deeplink.view_interactions.
 */
abstract class SubTabDeepLinkAction(
    tab: SubTabMapping,
) : DeepLinkAction()
