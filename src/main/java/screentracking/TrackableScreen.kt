package screentracking

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import screen.ScreenTracker

/**
 * A profile screen whose views are tracked under its screen id and with the listing (profile type)
 * it was opened from; null when that is not known yet.
 */
interface TrackableScreen : ScreenTracker {
    fun getProfileType(): ProfileTypeConstants?
}
