package com.zalvara.android.data.network.models.prompt

import com.google.gson.annotations.SerializedName

/** The offer of the home screen's banner prompt. */
class PromptResponse {
    @SerializedName("data")
    var data: PromptResponseData = PromptResponseData()
}
