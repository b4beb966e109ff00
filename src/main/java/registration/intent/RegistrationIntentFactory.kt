package registration.intent

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.registration_redesign.presentation.registration_page1_1.activity.RegistrationPage1Activity
import registration.session.RegistrationSessionResponse.ResponseDTO

// Factory class to create Registration intents
class RegistrationIntentFactory {
    /**
     * A null regSession still yields an intent, with null sessionId and bucket extras. bucket is
     * put as its name string.
     */
    fun createIntent(
        context: Context,
        regSession: ResponseDTO?,
        showIntro: Boolean = false,
    ): Intent = Intent(context, RegistrationPage1Activity::class.java)
        .putExtra("showIntro", showIntro)
        .putExtra("sessionId", regSession?.sessionId)
        .putExtra("bucket", regSession?.bucket?.name)
}
