package com.zalvara.android.feature.account_settings.data.repository.network.model

import com.google.gson.annotations.SerializedName

/** The "data" of a settings answer: the error the server reports, if any. */
data class ErrorCode(
    @SerializedName("error") val error: ErrorStatus?
)

/** The server's status value for a failed settings call. */
data class ErrorStatus(
    @SerializedName("status") val statusVal: String?
)
