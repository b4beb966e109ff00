package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
import app.di4.EntryPointHolder
import app.home.main.HomeNavigator
import app.payment.launch.PaymentFlowLauncher
import app.profile.actions.ProfileDetailIntentFactory
import app.tracking8.EventContext
import com.zalvara.android.feature.main.PromoPageController
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioEventCardReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.activity.FenteRioCallLogActivity
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_call_log.fragment.FenteRioDeepLinkAndNotificationData
import com.zalvara.android.utils.constants.AppConstants

/**
 * The home screen's deep links (the intent's data URI): the landing screen is the
 * "landing_screen" query parameter or the last path segment, opened through the promo page
 * controller; "evt_ref" and "evt_loc" are kept as the link's referrer and location.
 */
object DeepLinkHelper {

    @JvmStatic
    var evtReferrerNew: String? = null

    @JvmStatic
    var evtLocationNew: String? = null

    /** fromResult: the link is replayed after a screen's result, so its referrer is kept as it was. */
    @JvmStatic
    fun handleDeepLinking(
        intent: Intent?,
        fromResult: Boolean,
        activity: Activity,
        navigator: HomeNavigator,
        promoPageController: PromoPageController?,
        paymentFlowLauncher: PaymentFlowLauncher?
    ) {
        val uri = intent?.data ?: return
        if (!fromResult) {
            evtReferrerNew = uri.getQueryParameter("evt_ref")
            evtLocationNew = uri.getQueryParameter("evt_loc")
            EntryPointHolder.setEntryPoint(evtReferrerNew)
        }
        val landing = uri.getQueryParameter("landing_screen") ?: uri.lastPathSegment
        when {
            landing == PromoPageController.LANDING_SCREEN.payment.name && paymentFlowLauncher != null ->
                openPaymentFromDL(activity, paymentFlowLauncher)
            PromoPageController.isLandingScreen(landing) ->
                promoPageController?.openLandingScreen(landing, "deeplink", uri.getQueryParameter("redirect_token"))
            else -> navigator.openMatchesTab(
                AppConstants.PARENT_SOURCE.MAIN.ordinal,
                AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal,
                null
            )
        }
    }

    /** The payment page, with the link's referrer as the payment's source. */
    @JvmStatic
    fun openPaymentFromDL(activity: Activity, tracker: PaymentFlowLauncher) {
        val source = evtReferrerNew ?: "deeplink"
        with(tracker) {
            activity.launchPaymentFlow(
                source,
                PaymentUtils.getPaymentReferralModel(EventContext(eventSource = source, eventLocation = evtLocationNew.orEmpty()))
            )
        }
    }

    /**
     * Opens the profile a link names among the link's profiles ("|"-separated ids; without them,
     * that profile alone), for request 209 as the home screen opens profiles. action, backNav and
     * sortType go along as the extras "action", "set_profiles_back" and "sort_type"; shortlisted
     * profiles are listed as such.
     */
    @JvmStatic
    fun openProfileOrMatches2(
        selectedProfileId: String,
        activity: Activity,
        action: String?,
        backNav: String?,
        sortType: String?,
        isShortlistProfiles: Boolean,
        profileIds: String?
    ) {
        val profiles = ArrayList(
            profileIds?.split("|")?.filter { it.isNotBlank() }.orEmpty()
        )
        if (!profiles.contains(selectedProfileId)) {
            profiles.add(0, selectedProfileId)
        }
        val intent = ProfileDetailIntentFactory(activity).createIntent()
        intent.putStringArrayListExtra("profiles", profiles)
        intent.putExtra("profile_id", selectedProfileId)
        intent.putExtra("set_profiles", selectedProfileId)
        intent.putExtra("set_profiles_back", backNav)
        action?.let { intent.putExtra("action", it) }
        sortType?.let { intent.putExtra("sort_type", it) }
        intent.putExtra("is_shortlist_profiles", isShortlistProfiles)
        intent.putExtra("evt_ref", evtReferrerNew)
        activity.startActivityForResult(intent, 209)
    }

    /** The call log of the live event the link names, as its notification opens it. */
    @JvmStatic
    fun showFenteRioViewMatches(eventData: HashMap<String, String>, activity: Activity) {
        try {
            val callLogData = FenteRioDeepLinkAndNotificationData.fromObjectMap(
                eventData,
                FenteRioEventCardReferrer.NOTIFICATION
            )
            val intent = Intent(activity, FenteRioCallLogActivity::class.java)
            intent.putExtra("FenteRioEventCallLogData", callLogData)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // A link whose event data does not parse opens nothing.
            e.printStackTrace()
        }
    }
}
