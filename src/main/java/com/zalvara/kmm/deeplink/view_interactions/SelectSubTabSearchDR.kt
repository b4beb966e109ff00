/*
 * Deep-link action selecting the SEARCH sub-tab with an optional profile id, which toString
 * prints.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SubTabDeepLinkAction

data class SelectSubTabSearchDR(val profileId: String? = null) : SubTabDeepLinkAction(
    SubTabMapping.SEARCH
) {
    override fun toString(): String {
        return "SelectSubTabSearch(profileId=$profileId)"
    }
}
