/*
 * Maps each typeList entry to a pager page. The entry is either the literal gating-banner marker,
 * the loading item's string form (which gets a separator fragment), or otherwise a profile id for
 * ProfileDetailFragment. A pending action goes only to the first fragment built for
 * profileIdActionRequired and is then cleared.
 */
package app.profile.actions

import androidx.fragment.app.FragmentManager
import app.tracking8.EventContext
import com.zalvara.android.feature.profile.detail.InActiveSeparatorProfileDetailFragment
import com.zalvara.android.feature.profile.detail.ProfileDetailFragment
import com.zalvara.android.feature.profile.detail.RVGatingProfileDetailFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import matches.delegates.LoadingItem

class ProfilePagerAdapter(
    fm: FragmentManager,
    typeList: List<String>,
    profileType: ProfileTypeConstants,
    prinoVan: EventContext,
    private val isFromSimilarProfile: Boolean,
    private val isComingFromMatchesCarousal: Boolean,
    private var action: String?,
    private var profileIdActionRequired: String?,
    private val isFromMatchesSwipe: Boolean
) : BaseProfilePagerAdapter(fm, typeList, profileType, prinoVan) {

    override fun getItem(position: Int) =
        when {
            typeList[position].equals("ProfilePageRVGatingBanner") -> {
                RVGatingProfileDetailFragment.newInstance()
            }
            // The match is on LoadingItem.toString(), so typeList must hold exactly that string.
            typeList[position] == LoadingItem.toString() -> {
                InActiveSeparatorProfileDetailFragment()
            }
            else -> {
                ProfileDetailFragment.newInstance(
                    typeList[position],
                    profileType,
                    prinoVan,
                    isFromSimilarProfile,
                    if (typeList[position] == profileIdActionRequired) action.also { action = null } else null,
                    isFromMatchesSwipe
                ).apply {
                    setGuidelinePercent(0.05f)
                }
            }
        }

}
