/*
 * Enum that pairs a referrer constant with its tracking string.
 */
package com.zalvara.android.feature.zalvara_live.presentation.tracking

enum class FenteRioReferrer(val value: String) {
    NEW_WAITING("new_waiting")
}
