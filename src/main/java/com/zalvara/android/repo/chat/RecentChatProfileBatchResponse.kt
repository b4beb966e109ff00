/*
 * Pairs nullable string-keyed profile data with the non-null filtered-out list for recent chats.
 */
package com.zalvara.android.repo.chat

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.feature.profile.detail.data.Profile

data class RecentChatProfileBatchResponse(
    val profileData: GenericData<Map<String, Profile>>?,
    val isFilteredOutData: RealTimeChatIsMemberFilteredOut
)
