/*
 * Handles "URL" payloads by choosing the launch intent. Webview and chrome_view landing screens
 * are built by the shared delegate, and every other payload opens its bundle's "url" with an
 * ACTION_VIEW intent.
 */
package app.di.experiments

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.accountsettings.AccountSettingsNavigator
import app.home.events.MainActivityIntents
import app.tracking10.NotificationPayload
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class UrlNotificationHandler(
    preferenceUtil: PreferenceUtil,
    homeActivityIntentSelector: MainActivityIntents,
    paymentMigrationExperiment: Provider<ExperimentBucket>,
    accountSettingsIntentHandler: AccountSettingsNavigator,
) : ZalvaraNotificationDelegate(
    preferenceUtil,
    homeActivityIntentSelector,
    paymentMigrationExperiment,
    accountSettingsIntentHandler
) {

    private val expectedType = "URL"


    override fun isSupported(type: String) = type == expectedType
    override fun createIntent(context: Context, data: NotificationPayload): Intent {
        // Compared against the enum constant names, so the landing_screen string must match them
        // exactly.
        if (data.landing_screen == PromoPageController.LANDING_SCREEN.webview.name ||
            data.landing_screen == PromoPageController.LANDING_SCREEN.chrome_view.name
        ) {
            // The general delegate always resolves a screen (the home screen for unknown ones).
            return super.createIntent(context, data)!!
        }
        return Intent(Intent.ACTION_VIEW).apply {
            val bundle = getBundle(data)
            // If the bundle or its "url" entry is missing, the intent is returned with no data
            // set.
            bundle?.getString("url")?.let { setData(Uri.parse(it)) }
        }
    }
}
