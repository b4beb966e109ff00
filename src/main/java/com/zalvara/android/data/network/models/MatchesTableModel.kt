package com.zalvara.android.data.network.models

/**
 * One row of a stored matches list: which member (memberlogin, whose profile sits in the
 * MiniProfileData table) belongs to the list of type matchesType. id grows with insertion order.
 */
data class MatchesTableModel(
    var id: Long? = null,
    var matchesType: Int = 0,
    var memberlogin: String? = null,
)
