package more.matches

import app.profile.actions.ProfileRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches.revamp.data.RvGatingCarouselBannerItem
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import displayable.DisplayableItem
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Gating of the recent visitors for a member without a premium membership: the first
 * [FREE_VISIBLE] visitors stay open, the others are folded into one carousel banner (their small
 * photos and their count) that leads to the upgrade page. Premium members and every other list
 * see the list unchanged.
 */
class RvGatingCarouselBannerHelper @Inject constructor(
    private val prefs: IPreferenceHelper,
    private val profileRepository: ProfileRepository,
) {

    /** True for the recent-visitor lists of a member who is not premium. */
    fun shouldApplyGating(profileType: ProfileTypeConstants): Boolean =
        profileType == ProfileTypeConstants.recent_visitors && "true" != prefs.memberInfo.premiumStatus

    /** The profile ids the pager may page through: only the open ones when gated. */
    fun applyGating(profileIds: List<String>, profileType: ProfileTypeConstants): List<String> =
        if (shouldApplyGating(profileType)) profileIds.take(FREE_VISIBLE) else profileIds

    /** The listing with the gated profiles replaced by the carousel banner. */
    suspend fun addBanners(list: List<DisplayableItem>, profileType: ProfileTypeConstants): List<DisplayableItem> =
        applyCarouselBanner(list, profileType)

    suspend fun applyCarouselBanner(list: List<DisplayableItem>, profileType: ProfileTypeConstants): List<DisplayableItem> {
        if (!shouldApplyGating(profileType)) return list
        val profiles = list.filterIsInstance<ProfileId>()
        if (profiles.size <= FREE_VISIBLE) return list
        val gated = profiles.drop(FREE_VISIBLE)
        val gatedIds = gated.toSet()
        val images = try {
            profileRepository.fetchProfilesByIds(gated.take(CAROUSEL_IMAGES).map { it.id })
                .map { Photo(it.smallImage, it.smallImage, it.smallImage, isProfilePhoto = true) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        val banner = RvGatingCarouselBannerItem(images, gated.size, shouldShowCount = gated.size > images.size)
        return list.filter { it !in gatedIds } + banner
    }

    companion object {
        const val FREE_VISIBLE = 3
        const val CAROUSEL_IMAGES = 5
    }
}
