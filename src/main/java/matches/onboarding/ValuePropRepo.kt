/*
 * Stores the onboarding layer preference through the preference helper on the disk dispatcher, and
 * reports shown screens to the remote on the network dispatcher. It also derives a
 * per-profile-type status from the profile counts. A missing preference is read a second time
 * after a fixed wait, and every read and write goes through the same helper field.
 */
package matches.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.count.ProfileCountViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.matches.revamp.onboarding.LayerPropScreens
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import javax.inject.Inject

class ValuePropRepo @Inject constructor(
    private val preferenceHelper: IPreferenceHelper,
    private val iValuePropApi: OnBoardingRemote,
    private val dispatchers: AppCoroutineDispatchers,
    private val profileListCountRepo: ProfileCountViewModel,
) : OnBoardingPreferenceStore {

    override suspend fun getPreference(): NewMatchesOnBoardingLayerPreference? {
        // Read is made on non-ui thread
        return withContext(dispatchers.diskIO) {
            // When no preference is stored yet, this waits 3000 ms once and reads again; if it is
            // still null, the caller gets null.
            preferenceHelper.matchesOnBoardingLayerPreference ?: run {
                delay(3000)
                preferenceHelper.matchesOnBoardingLayerPreference
            }
        }
    }

    override suspend fun markScreenShown(screens: LayerPropScreens) {
        // Network call is made on non-ui thread
        withContext(dispatchers.networkIO) {
            // The single key is sent as an array rendered by contentToString, so a key k is sent
            // as the text "[k]".
            iValuePropApi.submitLayerOptions(arrayOf(screens.key).contentToString())
        }
    }

    override suspend fun savePreference(preference: NewMatchesOnBoardingLayerPreference) {
        withContext(dispatchers.diskIO) {
            preferenceHelper.matchesOnBoardingLayerPreference = preference
        }
    }

    override fun observePropStatus(profileTypes: List<ProfileTypeConstants>): LiveData<Map<ProfileTypeConstants, Boolean>> {
        val counts = profileListCountRepo.observeCounts(profileTypes)
        return counts.map {
            // Only the keys of each emitted map are used: every profile type present maps to true
            // when getCount returns a non-null value for it, otherwise to false.
            it.keys.associateWith { profile -> profileListCountRepo.getCount(profile) != null }
        }
    }
}
