package matches.onboarding

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface OnBoardingPreferenceStore {

     suspend fun savePreference(
        newMatchesOnBoardingLayerPreference: NewMatchesOnBoardingLayerPreference
    )

    suspend fun getPreference(): NewMatchesOnBoardingLayerPreference?

    suspend fun markScreenShown(layerPropScreens: LayerPropScreens)

    /**
     * Map values are nullable, so a profile type may have no recorded status, unlike
     * ProfileTypeOnBoardingStore.observePropShown.
     */
    fun observePropStatus(
        profileTypes: List<ProfileTypeConstants>
    ): LiveData<Map<ProfileTypeConstants, Boolean?>>

}
