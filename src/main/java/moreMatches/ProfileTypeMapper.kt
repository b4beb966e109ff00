/*
 * Maps a profile list type to its unviewed and viewed variants for the more-matches row. A type
 * with no mapping is its own unviewed variant and has no viewed variant.
 */
package moreMatches

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

class ProfileTypeMapper @Inject constructor() {

    /**
     * Never returns null: any type outside the four listed comes back unchanged.
     */
    fun toUnviewedType(profileType: ProfileTypeConstants): ProfileTypeConstants {
        return when (profileType) {
            ProfileTypeConstants.broader -> ProfileTypeConstants.broader_unviewed
            ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_unviewed
            ProfileTypeConstants.discovery_premium -> ProfileTypeConstants.discovery_premium_unviewed
            ProfileTypeConstants.discovery_recently_joined -> ProfileTypeConstants.discovery_recently_joined_unviewed
            else -> profileType
        }
    }
    /**
     * Only three types have a viewed variant; discovery_recently_joined, like every other type,
     * gives null.
     */
    fun toViewedType(profileType: ProfileTypeConstants): ProfileTypeConstants? {
        return when (profileType) {
            ProfileTypeConstants.broader -> ProfileTypeConstants.broader_viewed
            ProfileTypeConstants.reverse -> ProfileTypeConstants.reverse_viewed
            ProfileTypeConstants.discovery_premium -> ProfileTypeConstants.discovery_premium_viewed
            else -> null
        }
    }
}
