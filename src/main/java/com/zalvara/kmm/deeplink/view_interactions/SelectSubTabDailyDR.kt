/*
 * Deep-link action selecting the DAILY10 sub-tab with an optional profile id, which toString
 * prints.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SubTabDeepLinkAction

data class SelectSubTabDailyDR(val profileId: String? = null) : SubTabDeepLinkAction(
    SubTabMapping.DAILY10
) {
    override fun toString(): String {
        return "SelectSubTabDR(profileId=$profileId)"
    }
}
