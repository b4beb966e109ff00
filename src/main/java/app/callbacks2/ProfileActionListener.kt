/*
 * Receives loaded profiles as a CardActionEvent, viewed and liked ProfileIds, and banner
 * selections, which may be null.
 */
package app.callbacks2

import adbanner.AddBannerItem
import com.zalvara.android.feature.matches.revamp.data.ProfileId

interface ProfileActionListener {
    fun onProfilesLoaded(cardActionEvent: CardActionEvent)
    fun onProfileViewed(it: ProfileId)
    fun onSelectionChanged(banner: AddBannerItem.AddBanner?)
    fun onProfileLiked(it: ProfileId)
}
