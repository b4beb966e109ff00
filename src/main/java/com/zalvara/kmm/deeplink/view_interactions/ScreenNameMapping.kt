package com.zalvara.kmm.deeplink.view_interactions

/** The screens a deep link can open directly (mapped to their activities by toActivityClass). */
enum class ScreenNameMapping {
    FenteRioEventWebView,
    FenteRioMultiEventListing,
    Settings,
    RateUsDialog,
    Notification,
    AddHoroscopeDetail,
    MatchesListing,
    EditProfile,
    FenteRioSettings,
    FenteRioViewMatchesListing
}
