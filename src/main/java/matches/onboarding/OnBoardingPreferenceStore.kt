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
     * One status for each profile type the counts report: true when it has a count.
     */
    fun observePropStatus(
        profileTypes: List<ProfileTypeConstants>
    ): LiveData<Map<ProfileTypeConstants, Boolean>>

}
