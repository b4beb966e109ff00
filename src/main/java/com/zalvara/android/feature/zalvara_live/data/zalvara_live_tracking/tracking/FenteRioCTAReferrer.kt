/*
 * Enumerates call-to-action referrers, each carrying the lowercase string that tracking reports in
 * place of the constant's own name.
 */
package com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking

enum class FenteRioCTAReferrer(val value: String) {
    MULTIEVENT("multi_event_listing"),
    EVENT_ONBOARDING("event_onboarding"),
    ZALVARA_LIVE_RAT("zalvara_live_rat"),
    EVENTS_NOT_PLANNED("events_not_planned"),
    /**
     * The reported string can differ from the name: JOIN_NOW_STOPPAGE sends "joinnow".
     */
    JOIN_NOW_STOPPAGE("joinnow"),
    FYI_STOPPAGE("fyi"),
    UPGRADE_JOIN_NOW_STOPPAGE("upgrade_join_now"),
    UPGRADE_FYI_STOPPAGE("upgrade_fyi"),
    VIEW_MATCHES_LISTING("view_matches_listing"),
    MY_ZALVARA_WIDGET("my_zalvara_widget"),
    ZALVARA_CHAT_HELP("zalvara_chat_help"),
    PASS_SUMMARY("pass_summary");
}
