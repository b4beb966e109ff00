/*
 * On refresh, stores an upgrade timer preference for the received or the accepted inbox screen,
 * taken from the date provider; other screens change nothing.
 */
package app.inbox.mapping

import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.inbox.received.revamp.INBOX_SCREEN

class UpgradeTimerRecorder(private val preferenceUtil: PreferenceUtil, private val dateProvider: IDateProvider): CountRefresher {
    override fun refreshCounts(screen: INBOX_SCREEN) {
        when(screen) {
            INBOX_SCREEN.RECEIVED -> {
                // The stored value is currentTimestamp times 1000 as a Long, so 1700 is saved as
                // 1700000.
                preferenceUtil.setPreference("INBOX_UPGRADE_TIMER", dateProvider.currentTimestamp * 1000L)
            }
            INBOX_SCREEN.ACCEPTED -> {
                preferenceUtil.setPreference("ACCEPTED_UPGRADE_TIMER", dateProvider.currentTimestamp * 1000L)
            }
            else -> {}
        }
    }

}
