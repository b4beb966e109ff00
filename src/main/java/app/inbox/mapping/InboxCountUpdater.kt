/*
 * Clears the new-item count for an inbox screen by mapping the screen to its profile type and
 * resetting that count.
 */
package app.inbox.mapping

import app.count.ProfileCountViewModel
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

class InboxCountUpdater(private val countRepo: ProfileCountViewModel) {

    fun refreshCounts(screen: INBOX_SCREEN) {

        // The screen must map to a profile type constant before the count repository can be
        // addressed.
        val constants = ProfileTypeMapper.toProfileTypeConstant(screen)

        countRepo.resetNewCount(constants)

    }

}
