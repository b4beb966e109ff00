package com.zalvara.android.data.network.models

/**
 * The member's drafted messages that go with each kind of interest action.
 */
data class DialogMessages(
    val express_interest: String? = null,
    val accept_interest: String? = null,
    val send_reminder: String? = null,
    val decline_interest: String? = null,
    val filtered_out_connect_sent: String? = null
)
