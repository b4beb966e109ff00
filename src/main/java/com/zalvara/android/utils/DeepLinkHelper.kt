package com.zalvara.android.utils

import android.app.Activity
import android.content.Intent
import app.di4.EntryPointHolder
import app.home.main.HomeNavigator
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.EventContext
import com.zalvara.android.feature.main.PromoPageController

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
}
