package com.zalvara.android.utils

import com.zalvara.android.data.network.models.CustomMessage
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ProfileMinDetailModel

/**
 * Fills the values of a mapped inbox profile that the listing does not send as such, once
 * ProfileMinDetailMapper has mapped every section.
 */
object LocalDataBuilder {

    /** With no request message, the inbox shows the profile brief's message. */
    @JvmStatic
    fun setCustomMessageInbox(item: ProfileMinDetailModel, data: MiniProfileData) {
        if (data.message?.contactstatus_message.isNullOrEmpty() && !item.profileBrief?.message.isNullOrEmpty()) {
            data.message = CustomMessage().apply { contactstatus_message = item.profileBrief.message }
        }
    }

    /** With no request's action date, the connect's is taken. */
    @JvmStatic
    fun setActionRequestDate(item: ProfileMinDetailModel, data: MiniProfileData) {
        if (data.actionDate.isNullOrEmpty()) data.actionDate = item.connect?.actionDate
    }

    /** The time of the last action in epoch seconds, "0" when unknown. */
    @JvmStatic
    fun setActionDate(item: ProfileMinDetailModel, data: MiniProfileData) {
        data.unified_actiondate_ts = item.relationshipActions?.actionDate?.toString() ?: "0"
    }
}
