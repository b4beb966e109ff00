/*
 * Saves and loads the recently joined banner in SharedPreferences under three keys, and builds
 * callback pairs and a payment launch. saveRecentlyJoinedBanner writes or clears those keys and
 * loadRecentlyJoinedBanner reads them back. Each connect builder returns a pair: the first lambda
 * sends tracking events and the second opens the upgrade flow with source just_joined. The
 * builders differ only in which tracker records the connect attempt and in what order.
 */
package app.newmatches

import android.content.Context
import android.content.SharedPreferences
import app.payment.launch.PaymentFlowLauncher
import app.tracking2.TrackerManager
import app.tracking8.EventContext
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.tracking.snow_plow.Schema
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowBatchTracker
import com.zalvara.android.utils.tracking.snow_plow.TrueViewTracking

fun loadRecentlyJoinedBanner(appPreferenceHelper: SharedPreferences): RecentlyJoinedBannerData? {
    val pitch = appPreferenceHelper.getString("new_matches_banner_data_pitch_key", null)
    val description = appPreferenceHelper.getString("new_matches_banner_data_description_key", null)
    val dismissible = appPreferenceHelper.getBoolean("new_matches_banner_data_dismissible_key", false)
    // Both texts must be non-blank. For example, a pitch of "   " gives null even when a
    // description is stored. A missing dismissible flag reads as false.
    return if (pitch != null && !pitch.isBlank() &&
            description != null && !description.isBlank()) {
        RecentlyJoinedBannerData(pitch, description, dismissible)
    } else {
        null
    }
}

/**
 * The first lambda sends the SnowPlow event and then dispatches to TrackerManager; the second
 * launches payment.
 */
fun Context.createConnectActions(
    profileId: String,
    tracker: TrackerManager,
    snowPlowBatchTracker: SnowPlowBatchTracker,
    prinoVan: EventContext,paymentsFlowLauncher: PaymentFlowLauncher
): Pair<() -> Unit, () -> Unit> {
    return Pair(
        {
            // The member id is read each time the lambda runs, not when the pair is built, so it
            // reflects the current preferences.
            val memberId = AppPreferenceHelper.getInstance(this).memberId
            snowPlowBatchTracker.track(
                Schema.cta_blocked_tracking,
                RecentlyJoinedConnectTrackingPayload(
                    memberId, profileId, "connect_clicked", "9.51.1", "native-android",
                    prinoVan.eventLocation
                ).toMap()
            )
            // With +, keys from toTrackingMap override profile_id or event_type if it also
            // contains them.
            tracker.dispatch(
                mapOf("profile_id" to profileId, "event_type" to "new_match_connect_attempt") +
                    prinoVan.toTrackingMap()
            )
        },
        {   launchUpgradePayment(profileId, prinoVan, "just_joined",paymentsFlowLauncher)  }
    )
}

/**
 * Same pair shape as createConnectActions, but TrueViewTracking records the attempt before the
 * SnowPlow event is sent.
 */
fun Context.createTrueViewConnectActions(
    profileId: String,
    tracker: TrueViewTracking,
    snowPlowBatchTracker: SnowPlowBatchTracker,
    prinoVan: EventContext,
    paymentsFlowLauncher: PaymentFlowLauncher
): Pair<() -> Unit, () -> Unit> {
    return Pair(
        {
            tracker.track(
                prinoVan,
                "new_match_connect_attempt",
                profileId
            )
            val memberId = AppPreferenceHelper.getInstance(this).memberId
            snowPlowBatchTracker.track(
                Schema.cta_blocked_tracking,
                RecentlyJoinedConnectTrackingPayload(
                    memberId, profileId, "connect_clicked", "9.51.1", "native-android",
                    prinoVan.eventLocation
                ).toMap()
            )
        },
        {  launchUpgradePayment(profileId, prinoVan, "just_joined",paymentsFlowLauncher) }
    )
}

fun saveRecentlyJoinedBanner(
    trueViewBanner: RecentlyJoinedBannerData?,
    preferences: SharedPreferences
) {
    if (trueViewBanner != null) {
        // A null dismiss_banner is stored as false; apply writes asynchronously.
        preferences.edit()
            .putString("new_matches_banner_data_pitch_key", trueViewBanner.pitch_text)
            .putString("new_matches_banner_data_description_key", trueViewBanner.description)
            .putBoolean(
                "new_matches_banner_data_dismissible_key",
                trueViewBanner.dismiss_banner ?: false
            )
            .apply()
    } else {
        // A null banner clears all three keys, so loadRecentlyJoinedBanner returns null
        // afterwards.
        val editor = preferences.edit()
        editor.remove("new_matches_banner_data_description_key")
        editor.remove("new_matches_banner_data_pitch_key")
        editor.remove("new_matches_banner_data_dismissible_key")
        editor.apply()
    }
}


/**
 * A null paymentSource falls back to prinoVan.paymentSource. profileId is passed on to the
 * payment flow.
 */
fun Context.launchUpgradePayment(
    profileId: String?,
    prinoVan: EventContext,
    paymentSource: String?,
    paymentsFlowLauncher: PaymentFlowLauncher
) {
    with(paymentsFlowLauncher) {
        // Both connect builders pass "just_joined", so the fallback applies only to other callers;
        // the referral model is always built with "upgrade_now".
        launchPaymentFlow(
            paymentSource = paymentSource ?: prinoVan.paymentSource,
            paymentReferralModel = PaymentUtils.getPaymentReferralModel(
                prinoVan,
                "upgrade_now"
                ),
            profileId = profileId
        )
    }
}
