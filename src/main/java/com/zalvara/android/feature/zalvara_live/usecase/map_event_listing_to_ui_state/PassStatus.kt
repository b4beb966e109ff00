/*
 * Maps a pass status string from the API to a display label and colour resource, and any status it
 * does not recognise falls back to DEFAULT with an empty label and a white colour.
 */
package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

import androidx.annotation.ColorRes
import com.yadavshaadi.android.R

internal enum class PassStatus(val value: String, @ColorRes val color: Int) {
    PASS_REQUESTED("Request requested", R.color.grey_3),
    PASS_CONSUMED("Pass used", R.color.green_9),
    PASS_REFUNDED("Pass refunded", R.color.red_27),
    DEFAULT("", `in`.juspay.hypersdk.R.color.white);

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Deducted" or an empty string both yield
         * DEFAULT.
         */
        fun fromApiStatus(status: String): PassStatus {
            return when (status) {
                "in_process" -> PASS_REQUESTED
                "deducted" -> PASS_CONSUMED
                "refunded" -> PASS_REFUNDED
                else -> DEFAULT
            }
        }
    }
}
