/*
 * Resolves a deeplink screen value to the Android activity class that should open for it. The
 * `when` is used as an expression with no `else` branch, so it must cover every
 * `ScreenNameMapping` value, and a new value fails compilation until it is mapped here.
 */
package deeplink.mapping

import com.zalvara.android.feature.horoscope.AddHoroscopeDetailActivity
import com.zalvara.android.feature.matches.revamp.MatchesActivity2
import com.zalvara.android.feature.my_profile.EditProfileActivity
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.rate_us.RateusDialogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_native.activity.FenteRioMultiEventListingActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity.FenteRioEventWebViewActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.FenteRioSettingsActivity
import com.zalvara.kmm.deeplink.view_interactions.ScreenNameMapping
import app.accountsettings.AccountSettingsNavigator

/**
 * The navigator is consulted only for `Settings`. Every other value maps to an activity class
 * fixed at compile time.
 */
fun ScreenNameMapping.toActivityClass(
    accountSettingsIntentHandler: AccountSettingsNavigator
): Class<*> = when (this) {
    ScreenNameMapping.FenteRioEventWebView -> FenteRioEventWebViewActivity::class.java
    ScreenNameMapping.FenteRioMultiEventListing -> FenteRioMultiEventListingActivity::class.java
    // This is the one case whose target class is decided at runtime by the injected navigator
    // rather than named in this file.
    ScreenNameMapping.Settings -> accountSettingsIntentHandler.getAccountSettingsActivityClass()
    ScreenNameMapping.RateUsDialog -> RateusDialogActivity::class.java
    ScreenNameMapping.Notification -> NotificationActivity::class.java
    ScreenNameMapping.AddHoroscopeDetail -> AddHoroscopeDetailActivity::class.java
    ScreenNameMapping.MatchesListing -> MatchesActivity2::class.java
    ScreenNameMapping.EditProfile -> EditProfileActivity::class.java
    ScreenNameMapping.FenteRioSettings -> FenteRioSettingsActivity::class.java
    // This value opens the call log activity, not `MatchesActivity2`, which is what
    // `MatchesListing` uses.
    ScreenNameMapping.FenteRioViewMatchesListing -> FenteRioCallLogActivity::class.java
}
