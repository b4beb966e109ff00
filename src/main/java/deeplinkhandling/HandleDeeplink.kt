/*
 * Forwards a deep-link request from a plain function to the activity's handleDeeplinkNew
 * extension.
 */
package deeplinkhandling

import accountsettings.AccountSettingsIntentHandler
import adbannertracking.AdBannerTracking
import adbannerusecase.AdBannerUseCase
import androidx.appcompat.app.AppCompatActivity
import app.deeplink.handleDeeplinkNew
import deeplinkprocessing.ProcessDeeplink
import dispatchers.AppCoroutineDispatchers
import encoding.Base64Encoder

/** Parses the activity's deep link and, when shouldDispatch, opens what it asks for. */
fun handleDeeplink(
    activity: AppCompatActivity,
    appCoroutineDispatchers: AppCoroutineDispatchers,
    processDeeplink: ProcessDeeplink,
    shouldDispatch: Boolean,
    base64: Base64Encoder,
    accountSettingsIntentHandler: AccountSettingsIntentHandler,
    adBannerTracking: AdBannerTracking,
    adBannerUseCase: AdBannerUseCase,
    onCompleted: () -> Unit
) {
    // Every argument is passed through unchanged and in the same order, so parsing, dispatch and
    // the onCompleted callback follow handleDeeplinkNew's own rules. This function adds no check
    // of its own.
    activity.handleDeeplinkNew(
        appCoroutineDispatchers,
        processDeeplink,
        shouldDispatch,
        base64,
        accountSettingsIntentHandler,
        adBannerTracking,
        adBannerUseCase,
        onCompleted
    )
}
