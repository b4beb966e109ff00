package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.premium_bottom_nav.data.network.model.Contacts

/** The membership's quotas: its contact views. */
data class Quota(
    @SerializedName("contacts") val contacts: Contacts? = null
)
