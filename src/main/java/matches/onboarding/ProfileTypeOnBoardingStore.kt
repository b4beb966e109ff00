/*
 * Tracks whether the welcome layer has been shown, and whether the prop has been shown for each
 * profile type, with a live map of the prop-shown state.
 */
package matches.onboarding

import androidx.lifecycle.LiveData
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

interface ProfileTypeOnBoardingStore {
    suspend fun isWelcomeLayerShown(): Boolean
    suspend fun markWelcomeLayerShown()
    suspend fun isPropShown(currentProfileType: ProfileTypeConstants): Boolean
    suspend fun markPropShown(currentProfileType: ProfileTypeConstants)
    fun observePropShown(): LiveData<Map<ProfileTypeConstants, Boolean>>
}
