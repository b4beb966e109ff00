/*
 * Decides whether Google's in-app rating may be shown. It requires experiment bucket B and a
 * minimum number of days since the timestamp stored in preferences. A passing check also stores
 * the current time, so checks change state.
 */
package app.rating

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_rating.AppRatingLaunchUseCase
import com.zalvara.android.utils.DateUtil
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import java.util.Calendar
import javax.inject.Inject

class GoogleInAppRatingPolicy @Inject constructor(
    private val iPreferenceHelper: IPreferenceHelper,
    private val appRatingLaunchUseCase: AppRatingLaunchUseCase,
    private val googleAppRatingForCSAT: ExperimentBucket
) {

    private val cacheDays: Int
        get() = iPreferenceHelper.appRatingConfig.googlePlayInAppRatingCache

    private fun shouldShowRating(): Boolean{
        // A zero timestamp means none was stored yet, so the first check stamps the current time
        // and allows the rating.
        if(iPreferenceHelper.timeStampForLastGoogleInAppRating == 0L){
            updateTimestamp()
            return true
        }
        val current = Calendar.getInstance().apply {
            timeInMillis = System.currentTimeMillis()
        }
        val lastSaved = Calendar.getInstance().apply {
            timeInMillis = iPreferenceHelper.timeStampForLastGoogleInAppRating
        }
        val difference = DateUtil.daysDifference(current, lastSaved)
        // Allowed once DateUtil.daysDifference reaches cacheDays, which is read fresh from config
        // on each check; allowing also restamps, so the next allowed check needs another full
        // interval.
        return if(difference >= cacheDays) {
            updateTimestamp()
            true
        } else false
    }

    fun isEligible(): Boolean{
        // The bucket is checked first, so outside bucket B the timestamp is never read or updated.
        return (ExperimentBucket.B == googleAppRatingForCSAT) && shouldShowRating()
    }

    fun launchRating(){
        appRatingLaunchUseCase.onGoogleRatingLaunched()
    }

    fun updateTimestamp(){
        iPreferenceHelper.timeStampForLastGoogleInAppRating = System.currentTimeMillis()
    }

}
