/*
 * Contract for recording a share event against a profile id.
 */
package share.tracking

import com.zalvara.android.feature.profile.card.v2.tracking.ShareProfileCardEvents

interface ProfileShareTracker {
    fun track(profileId: String, event: ShareProfileCardEvents)
}
