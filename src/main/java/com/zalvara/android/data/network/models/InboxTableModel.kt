package com.zalvara.android.data.network.models

/**
 * One row of a stored inbox list: which member (memberlogin, whose profile sits in the
 * MiniProfileData table) belongs to the inbox list of type inboxType. id grows with insertion order.
 */
data class InboxTableModel(
    var id: Long? = null,
    var inboxType: Int = 0,
    var memberlogin: String? = null,
)
