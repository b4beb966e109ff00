/*
 * Contract for resetting counts for a given inbox screen.
 */
package app.inbox.mapping

import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

interface CountRefresher {

    fun refreshCounts(screen: INBOX_SCREEN)
}
