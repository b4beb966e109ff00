/*
 * Defines a navigation contract for redirecting to a request sub-tab or to matches, plus a single
 * redirectTo intent key.
 */
package com.zalvara.android.feature.inbox.stack

import com.zalvara.android.utils.constants.AppConstants

interface IExtNavigationManager {
    fun redirectTo(tab: AppConstants.REQUEST_SUB_TABS)
    fun redirectToMatches()

    enum class IntentKeys {
        redirectTo
    }
}
