/*
 * Pairs a profile id with its receiver_filtered_out flag.
 */
package com.zalvara.android.repo.chat

data class Data(
    val profileId: String,
    val receiver_filtered_out: Boolean
)
