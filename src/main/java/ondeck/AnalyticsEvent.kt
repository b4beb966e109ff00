package ondeck

import ui.events.model.CampaignInfo

/** The member's moves that in-app campaigns are keyed on. */
sealed class AnalyticsEvent(val eventName: String, val name: String) {
    /** A screen was opened. */
    class Screen(name: String) : AnalyticsEvent("screen_view", name)

    /** A button or item was tapped. */
    class Click(name: String) : AnalyticsEvent("click", name)

    /** A promotion of the running campaign was asked for (its promo name, or the screen that shows it). */
    class PromoRequest(val campaign: CampaignInfo, promoName: String?) : AnalyticsEvent("promo_request", promoName.orEmpty())

    /** A screen that a campaign is keyed on was closed. */
    class ScreenClosed(val campaign: CampaignInfo, name: String) : AnalyticsEvent("screen_closed", name)
}
