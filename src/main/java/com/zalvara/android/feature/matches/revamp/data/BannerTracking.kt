/*
 * Sends app_banner tracking events through TrackerManager. Each event is a map of state, promotion
 * type, landing, promo name, uuid, login count and campaign id. onDataReceived turns one
 * promotional payload into RECEIVED events, while track reports later states for a layer banner.
 */
package com.zalvara.android.feature.matches.revamp.data

import com.zalvara.android.data.network.models.BannerData
import com.zalvara.android.tracking.TrackableEvent
import promotion.data.PromotionalData
import app.tracking2.TrackerManager
import javax.inject.Inject

class BannerTracking @Inject constructor(private val tracker: TrackerManager) {
    enum class State {
        RECEIVED, SHOWN, CLICKED, CANCELLED
    }

    private fun sendTracking(
        type: BannerRepo.PromotionType,
        landing: String? = null,
        promoName: String? = null,
        uuid: String,
        state: State,
        loginCount: Int,
        campaignId: String?
    ) {
        tracker.dispatch(
            mapOf(
                "event_type" to TrackableEvent.app_banner,
                "state" to state.toString(),
                "type" to type.toString(),
                "landing" to landing,
                "promo_name" to promoName,
                "uuid" to uuid,
                "login_count" to loginCount,
                "campaign_id" to campaignId
            )
        )
    }

    private fun trackReceived(
        type: BannerRepo.PromotionType,
        landing: String? = null,
        promoName: String? = null,
        uuid: String, loginCount: Int, campaignId: String?
    ) {
        sendTracking(type, landing, promoName, uuid, State.RECEIVED, loginCount, campaignId)
    }

    /**
     * One payload can fire several RECEIVED events: one for a layer banner, one for a stop page
     * and one for mobile verification. A NONE event is added when the data is null or unavailable.
     */
    fun onDataReceived(promotionalData: PromotionalData?) {
        val uuid = promotionalData?.uuid.orEmpty()
        val layerBanner = promotionalData?.layerBanner
        // Login count and campaign id come only from the layer banner, so stop page events reuse
        // them, and the login count is 0 when there is no layer banner.
        val loginCount = layerBanner?.login_count ?: 0
        val campaignId = layerBanner?.campaign_id.orEmpty()
        layerBanner?.let {
            trackReceived(
                BannerRepo.PromotionType.LAYER_BANNER,
                it.landing_page,
                uuid = uuid,
                loginCount = loginCount,
                campaignId = campaignId
            )
        }
        promotionalData?.promotionalStopPage?.let {
            trackReceived(
                BannerRepo.PromotionType.STOP_PAGE,
                it.landing_page,
                it.specialpromoname,
                uuid, loginCount, campaignId
            )
        }
        // Only the exact string "Y" marks a mobile verification stop page.
        if (promotionalData?.mobileVerificationStoppage == "Y") {
            trackReceived(
                BannerRepo.PromotionType.STOP_PAGE,
                "mobile_verification_stoppage",
                uuid = uuid, loginCount = loginCount, campaignId = campaignId
            )
        }
        if (promotionalData == null || !promotionalData.isAvailable()) {
            // The NONE event always reports a login count of 0.
            trackReceived(
                BannerRepo.PromotionType.NONE,
                uuid = uuid, loginCount = 0, campaignId = campaignId
            )
        }
    }

    /**
     * Always tagged LAYER_BANNER with no promo name, and the caller supplies both the state and
     * the uuid.
     */
    fun track(bannerData: BannerData, state: State, uuid: String) {
        sendTracking(
            BannerRepo.PromotionType.LAYER_BANNER,
            bannerData.landing_page,
            uuid = uuid,
            state = state,
            loginCount = bannerData.login_count,
            campaignId = bannerData.campaign_id.orEmpty()
        )
    }
}
