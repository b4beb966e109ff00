/*
 * Builds an Intent for the class named by AchievementSplashActivity.REGISTRATION_PAGE_1, carrying
 * showIntro and the session's id and bucket name as extras.
 */
package registration.intent

import android.content.Context
import android.content.Intent
import app.experiment.ExperimentProvider.ResponseDTO
import com.zalvara.android.feature.achivement_splash.AchievementSplashActivity
import javax.inject.Inject

// Factory class to create Registration intents
class RegistrationIntentFactory @Inject constructor() {
    /**
     * A null regSession or bucket leaves those extras null; showIntro defaults to false.
     */
    fun createIntent(
        context: Context,
        regSession: ResponseDTO?,
        showIntro: Boolean = false,
    ): Intent = Intent().setClassName(context, AchievementSplashActivity.REGISTRATION_PAGE_1)
        .putExtra("showIntro", showIntro)
        .putExtra("sessionId", regSession?.sessionId)
        .putExtra("bucket", regSession?.bucket?.name)
}
