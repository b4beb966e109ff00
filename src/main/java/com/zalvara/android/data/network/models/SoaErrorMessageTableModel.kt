package com.zalvara.android.data.network.models

/**
 * One stored error message of the SOA APIs: the short code the server answers with (error_code)
 * and the header and text shown for it.
 */
data class SoaErrorMessageTableModel(
    var error_code: String? = null,
    var error_header: String? = null,
    var error_msg_val: String? = null,
)
