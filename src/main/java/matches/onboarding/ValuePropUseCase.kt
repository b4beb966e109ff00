/*
 * Decides whether the welcome layer and the per-tab value props are due, and only ever answers
 * true for users whose stored gender is female. All flags live in one preference object read and
 * saved through the store. Each mark call reads the current object, copies it with one flag set to
 * false, saves it and then reports the screen to the store. A missing preference falls back to all
 * flags false.
 */
package matches.onboarding

import androidx.lifecycle.LiveData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.gender
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import javax.inject.Inject

class ValuePropUseCase @Inject constructor(
    private val prefs: IPreferenceHelper,
    private val valuePropRepo: OnBoardingPreferenceStore,
) : ProfileTypeOnBoardingStore {

    /**
     * Only these three profile types carry a prop, and the same list is what observePropShown asks
     * the store to track.
     */
    private val matchesProfileTypes by lazy {
        listOf(
            ProfileTypeConstants.daily_recommendations,
            ProfileTypeConstants.matches,
            ProfileTypeConstants.recently_joined
        )
    }

    private suspend fun getCurrentCacheData(): NewMatchesOnBoardingLayerPreference {
        // With no stored preference, the copy made by a mark call starts from all-false, so
        // marking one screen also saves every other flag as false.
        return valuePropRepo.getPreference() ?: NewMatchesOnBoardingLayerPreference(false, false, false, false)
    }

    private fun isFemale() = GenderEnum.FEMALE == prefs.gender

    private fun isEligibleProfileType(currentProfileType: ProfileTypeConstants) =
        isFemale() && matchesProfileTypes.contains(currentProfileType)

    override suspend fun isWelcomeLayerShown(): Boolean {
        // Non-female users are answered false without reading the preference, which also skips the
        // possible wait in getPreference.
        if (!isFemale()) return false
        val cacheData = valuePropRepo.getPreference()
        // A null preference counts as not due.
        return cacheData?.layerWelcome == true

    }

    override suspend fun markWelcomeLayerShown() {
        val newCache = getCurrentCacheData().copy(layerWelcome = false)
        // The flag is saved before the screen is reported, so if the report throws, the local flag
        // stays cleared.
        valuePropRepo.savePreference(newCache)
        valuePropRepo.markScreenShown(LayerPropScreens.WelcomeLayer)
    }

    override suspend fun isPropShown(currentProfileType: ProfileTypeConstants): Boolean {
        // This check also filters out profile types outside the three-type list, so the else
        // branch below is reached only for them, returning false.
        if (!isEligibleProfileType(currentProfileType)) return false
        val cacheData = valuePropRepo.getPreference()
        return when (currentProfileType) {
            ProfileTypeConstants.daily_recommendations -> cacheData?.propDr == true
            ProfileTypeConstants.matches -> cacheData?.propMyMatches == true
            ProfileTypeConstants.recently_joined -> cacheData?.propNewMatches == true
            else -> false
        }

    }

    override suspend fun markPropShown(currentProfileType: ProfileTypeConstants) {
        val oldPreference = getCurrentCacheData()
        // Each eligible type pairs its updated preference with its screen; any other type yields
        // null, and then nothing is saved or reported.
        val newPreferenceToPropTypeMap = when (currentProfileType) {
            ProfileTypeConstants.daily_recommendations -> oldPreference.copy(propDr = false) to
                    LayerPropScreens.DailyRecommendationProp

            ProfileTypeConstants.matches -> oldPreference.copy(propMyMatches = false) to
                    LayerPropScreens.MyMatchesProp

            ProfileTypeConstants.recently_joined -> oldPreference.copy(propNewMatches = false) to
                    LayerPropScreens.NewMatchesProp

            else -> null
        }
        if (null != newPreferenceToPropTypeMap) {
            valuePropRepo.savePreference(newPreferenceToPropTypeMap.first)
            valuePropRepo.markScreenShown(newPreferenceToPropTypeMap.second)
        }

    }

    /**
     * The returned map covers at most the three matches profile types, whichever of them appear in
     * the observed counts.
     */
    override fun observePropShown(): LiveData<Map<ProfileTypeConstants, Boolean>> =
        valuePropRepo.observePropStatus(matchesProfileTypes)

}
