package com.zalvara.android.feature.home_screen.data.count.repository.network.model

/**
 * The invitations block of the home counts answer: its counts sit in [data], which is null when
 * the block came without them.
 */
data class Invitations(
    val data: Data?
) {
    /** New and total counts of the member's received, accepted, filtered and photo requests. */
    data class Data(
        val connectPendingNew: Int,
        val connectPendingTotal: Int,
        val connectAcceptedNew: Int,
        val connectAcceptedTotal: Int,
        val connectFilteredTotal: Int,
        val photoPendingNew: Int,
        val photoPendingTotal: Int
    )
}
