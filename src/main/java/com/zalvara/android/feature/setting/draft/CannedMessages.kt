/*
 * Pairs a default text with a message for one canned draft.
 */
package com.zalvara.android.feature.setting.draft

data class CannedMessages(
    val default: String,
    val message: String
)
