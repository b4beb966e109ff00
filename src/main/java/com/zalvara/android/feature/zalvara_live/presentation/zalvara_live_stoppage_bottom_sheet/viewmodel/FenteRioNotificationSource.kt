/*
 * Tags that identify which notice was posted. Each value string goes into the notification data
 * under the sl_notification_source key.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.viewmodel

enum class FenteRioNotificationSource(val value: String) {
    FYI_PRE_STOPPAGE("fyi_pre_stoppage"),
    JOIN_NOW_PRE_STOPPAGE("join_now_pre_stoppage"),

    // Quick opt-in
    FYI_OPT_IN_CLICK("fyi_opt_in_click"),

    // Not interested
    FYI_OPT_OUT_CLICK("fyi_opt_out_click"),
    JOIN_NOW_OPT_OUT_CLICK("join_now_opt_out_click");

    companion object {
        /**
         * The match is exact and case-sensitive. An unknown value throws NoSuchElementException,
         * since first has no fallback.
         */
        fun findByValue(value: String) =
            FenteRioNotificationSource.values().first { it.value == value }
    }
}
