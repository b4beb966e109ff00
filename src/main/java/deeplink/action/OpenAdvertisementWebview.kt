package deeplink.action

import com.zalvara.kmm.deeplink.view_interactions.SubTabMapping

/**
 * The sub-tab is always MY_ZALVARA, whatever the map holds.
 */
data class OpenAdvertisementWebview(
    val hashMap: HashMap<String, String>
) : SubTabDeepLinkAction(SubTabMapping.MY_ZALVARA)
