package com.zalvara.android.data.network.models

/**
 * A stored part of a member's profile (memberlogin): the kind of part (subType) and the part
 * itself as JSON (data).
 */
data class ProfileSubDataTableModel(
    var id: Long? = null,
    var memberlogin: String? = null,
    var subType: String? = null,
    var data: String? = null,
)
