package com.zalvara.android.data.network.models

import java.io.Serializable

/** The message a profile card shows about the contact between the two members (for an invitation, its text). */
class CustomMessage : Serializable {
    var contactstatus_message: String? = null
}
