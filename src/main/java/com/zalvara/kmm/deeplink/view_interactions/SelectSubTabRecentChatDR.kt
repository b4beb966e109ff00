/*
 * Deep-link action selecting the RECENT_CHAT sub-tab, carrying an optional profile id that
 * toString prints.
 */
package com.zalvara.kmm.deeplink.view_interactions

import deeplink.action.SubTabDeepLinkAction

data class SelectSubTabRecentChatDR(val profileId: String? = null) : SubTabDeepLinkAction(
    SubTabMapping.RECENT_CHAT
) {
    override fun toString(): String {
        return "SelectSubTabRecentChat(profileId=$profileId)"
    }
}
