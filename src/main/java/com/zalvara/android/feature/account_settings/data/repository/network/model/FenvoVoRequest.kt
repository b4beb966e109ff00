package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.account_settings.data.repository.network.model.base.BaseBatchRequest

/** The batch entry that asks for the member's auto-subscription details. */
data class FenvoVoRequest(
    @SerializedName("relative_url") val relativeUrl: String? = null
) : BaseBatchRequest()
