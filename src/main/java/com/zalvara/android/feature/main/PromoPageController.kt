package com.zalvara.android.feature.main

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.home.main.HomeNavigator
import app.home.main.MainScreenBase
import app.payment.launch.PaymentFlowLauncher
import app.tracking8.AppSession
import app.tracking8.EventContext
import app.tracking.alert.AlertTrackingService
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.google.gson.Gson
import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.data.network.models.StopPageData
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.notification.NotificationActivity
import com.zalvara.android.feature.stoppage.StopPageActivity
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.constants.AppConstants
import ondecktracking.MinOnDeckTracking
import promocallback.PromoPageCallback
import promotion.data.PromotionalData
import stoppage.StoppageTracking

/**
 * Shows the promotional stop page of the promotional data and opens the screens that landing
 * screen names (server values, LANDING_SCREEN) lead to.
 *
 * A page is "showing" from the moment data with a stop page is given until show() has opened it:
 * the host asks isShowing() to decide whether to open it, and asks again when the page returns
 * its result (by then it is no longer showing).
 */
class PromoPageController(
    private val promotionalData: PromotionalData?,
    private val homeNavigator: HomeNavigator,
    private val activity: Activity,
    private val onboardingRepo: OnboardingRepo,
    private val paymentFlowLauncher: PaymentFlowLauncher
) {

    /** The screens a promotion, banner, notification or deep link can land on (server names). */
    @Suppress("EnumEntryName")
    enum class LANDING_SCREEN {
        profile,
        interests_accepted,
        interests_received,
        interests_received_super_pending,
        interests_sent,
        interests_deleted,
        basic_search,
        advance_search,
        search_by_id,
        daily_recommendations,
        new_matches,
        near_me,
        preferred_matches,
        recently_joined,
        broader_matches,
        two_way_matches,
        reverse_matches,
        shortlisted_profiles,
        onboarding_matches,
        rate_app,
        my_zalvara,
        chat_online_members,
        recent_chats,
        meets_log,
        chrome_view,
        webview,
        other_url,
        my_photos,
        notifications,
        payment,
        app_settings,
        number_verification,
        family_detail,
        horoscope_detail,
        education_and_career,
        my_profile,
        partner_preferences,
        zalvara_live_event,
        zalvara_live_rat_stoppage,
        zalvara_live_settings,
        zalvara_live_multi_event,
        zalvara_live_sticky_event,
        zalvara_live_event_view_matches,
        zalvara_live_onboarding,
        zalvara_advertisement_banner
    }

    /** The stop page still to be opened; null once opened or when the data has none. */
    private var pendingStopPage: StopPageData? = promotionalData?.promotionalStopPage

    /** Set by the host before showPromo: logs the page as an on-deck step when it is opened. */
    private var onDeckTracking: MinOnDeckTracking? = null

    /** Set by the host when the promo was opened from a notification. */
    private var stoppageTracking: StoppageTracking? = null

    /** The landing page of the stop page last opened (or still pending). */
    private var trackedLandingPage: String? = promotionalData?.promotionalStopPage?.landing_page

    /** Told when show() opens the stop page (the older home delegate sets it). */
    private var callback: PromoPageCallback? = null

    fun setCallback(callback: PromoPageCallback?) {
        this.callback = callback
    }

    /** The older home delegate's name for setStoppageTracking. */
    fun setAlertTracker(tracking: StoppageTracking) = setStoppageTracking(tracking)

    /** The older home delegate's name for trackNotificationPromo. */
    fun refresh() = trackNotificationPromo()

    fun setOnDeckTracking(tracking: MinOnDeckTracking) {
        onDeckTracking = tracking
    }

    fun setStoppageTracking(tracking: StoppageTracking) {
        stoppageTracking = tracking
    }

    /** Logs the promo stop page opened from a notification as an alert of its landing page. */
    fun trackNotificationPromo() {
        val tracking = stoppageTracking ?: return
        val memberLogin = AppPreferenceHelper.getInstance(activity).memberLogin
        tracking.track(AlertTrackingService.buildPayload(memberLogin, "promo_" + (trackedLandingPage ?: "stop_page")))
    }

    fun isShowing(): Boolean = pendingStopPage != null

    fun canShow(): Boolean = isShowing()

    fun isPromoAvailable(): Boolean = isShowing()

    /**
     * Opens the pending stop page (for a result, request code 11) as the on-deck stop pages are
     * opened: the page as JSON in "promotional_stop_page", shown as the web stop page.
     */
    fun show() {
        val stopPage = pendingStopPage ?: return
        pendingStopPage = null
        trackedLandingPage = stopPage.landing_page
        onDeckTracking?.track("shown", stopPage.landing_page)
        callback?.onPromoPageShown(stopPage.landing_page)
        val intent = Intent(activity, StopPageActivity::class.java)
        intent.putExtra("promotional_stop_page", Gson().toJson(stopPage))
        intent.putExtra("type_of_stoppage", AppConstants.PROMO_LAYER.CSAT_WEB.ordinal)
        activity.startActivityForResult(intent, 11)
    }

    fun showPromo() = show()

    /** The banner screen's result: the tapped banner leads to its landing page. */
    fun onBannerResult(bannerData: BannerData?, source: String?) {
        AppConstants.landingVisible = false
        val landingPage = bannerData?.landing_page ?: return
        openLandingScreen(landingPage, source, null)
    }

    fun openBanner(bannerData: BannerData?, source: String?) = onBannerResult(bannerData, source)

    /**
     * Opens the screen landingScreen names. Tab screens are selected on the main screen (when
     * this activity is not it, the app is started to land there). redirectToken is the URL of the
     * url screens and the special promo name of the payment screen. Unknown names do nothing.
     */
    fun openLandingScreen(landingScreen: String?, source: String?, redirectToken: String?) {
        if (!isLandingScreen(landingScreen)) {
            return
        }
        val screen = LANDING_SCREEN.valueOf(landingScreen!!)
        val subTab = subTabOf(screen)
        if (subTab != null) {
            openSubTab(screen, subTab)
            return
        }
        when (screen) {
            LANDING_SCREEN.chrome_view, LANDING_SCREEN.other_url, LANDING_SCREEN.webview -> {
                if (!redirectToken.isNullOrBlank()) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(redirectToken)))
                }
            }
            LANDING_SCREEN.payment -> {
                val paymentSource = source ?: ""
                with(paymentFlowLauncher) {
                    activity.launchPaymentFlow(
                        paymentSource,
                        PaymentUtils.getPaymentReferralModel(EventContext(eventSource = paymentSource)),
                        specialPromoName = redirectToken
                    )
                }
            }
            LANDING_SCREEN.partner_preferences -> homeNavigator.openPartnerPreferences(false)
            LANDING_SCREEN.app_settings -> homeNavigator.openAccountSettings(false)
            LANDING_SCREEN.family_detail -> homeNavigator.openFamilyDetails(214)
            LANDING_SCREEN.notifications -> activity.startActivity(Intent(activity, NotificationActivity::class.java))
            else -> Unit
        }
    }

    private fun openSubTab(screen: LANDING_SCREEN, subTab: AppConstants.SUBTAB) {
        val mainScreen = activity as? MainScreenBase
        if (mainScreen != null) {
            mainScreen.selectSubTab(subTab)
        } else {
            // The splash screen opens home on AppSession.landingScreen.
            AppSession.landingScreen = screen.name
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
                activity.startActivity(it)
            }
        }
    }

    private fun subTabOf(screen: LANDING_SCREEN): AppConstants.SUBTAB? = when (screen) {
        LANDING_SCREEN.daily_recommendations -> AppConstants.SUBTAB.DAILY10
        LANDING_SCREEN.new_matches, LANDING_SCREEN.recently_joined -> AppConstants.SUBTAB.NEW_MATCHES
        LANDING_SCREEN.preferred_matches, LANDING_SCREEN.onboarding_matches -> AppConstants.SUBTAB.MY_MATCHES
        LANDING_SCREEN.near_me -> AppConstants.SUBTAB.NEAR_ME
        LANDING_SCREEN.broader_matches -> AppConstants.SUBTAB.BROADER
        LANDING_SCREEN.two_way_matches -> AppConstants.SUBTAB.TWO_WAY
        LANDING_SCREEN.reverse_matches -> AppConstants.SUBTAB.REVERSE
        LANDING_SCREEN.shortlisted_profiles -> AppConstants.SUBTAB.SHORTLIST
        LANDING_SCREEN.basic_search, LANDING_SCREEN.advance_search, LANDING_SCREEN.search_by_id -> AppConstants.SUBTAB.SEARCH
        LANDING_SCREEN.interests_received -> AppConstants.SUBTAB.INBOX
        LANDING_SCREEN.interests_received_super_pending -> AppConstants.SUBTAB.INBOX_REQUEST
        LANDING_SCREEN.interests_accepted -> AppConstants.SUBTAB.ACCEPTED
        LANDING_SCREEN.interests_sent -> AppConstants.SUBTAB.SENT_ITEMS
        LANDING_SCREEN.interests_deleted -> AppConstants.SUBTAB.DELETED
        LANDING_SCREEN.recent_chats -> AppConstants.SUBTAB.RECENT
        LANDING_SCREEN.chat_online_members -> AppConstants.SUBTAB.ONLINE
        LANDING_SCREEN.meets_log -> AppConstants.SUBTAB.MEETS_LOG
        LANDING_SCREEN.my_zalvara -> AppConstants.SUBTAB.DORVANIA
        else -> null
    }

    companion object {
        /** Whether name is one of the LANDING_SCREEN names (null gives false). */
        @JvmStatic
        fun isLandingScreen(name: String?): Boolean =
            name != null && LANDING_SCREEN.values().any { it.name == name }

        @JvmStatic
        fun isValidLandingScreen(name: String?): Boolean = isLandingScreen(name)
    }
}
