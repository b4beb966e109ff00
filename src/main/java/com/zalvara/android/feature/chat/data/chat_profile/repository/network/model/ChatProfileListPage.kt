package com.zalvara.android.feature.chat.data.chat_profile.repository.network.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.feature.profile.detail.data.Paginator

/** One page of the recent chats list: the JSON key "data" holds the profiles. */
data class ChatProfileListPage(
    val paginator: Paginator? = null,
    @SerializedName("data")
    val profiles: List<ChatProfile>? = null,
)
