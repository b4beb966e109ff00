package com.zalvara.android.data.network.models.recent

import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.android.feature.profile.detail.data.Profile

/** A recent chats (or call log) answer: the profiles of the page and its paginator. */
data class RecentChatsBaseModel(
    val profiles: List<Profile> = emptyList(),
    val paginator: Paginator? = null,
)
