/*
 * Contract for loading recent chats as a Resource-wrapped ProfileListPage, either with no
 * arguments or for an optional PagingData.
 */
package app.inject.network

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData

interface RecentChatRepository {
    fun fetchUnifiedChats(): Resource<ProfileListPage>
    fun fetchPagedChats(pagingData: PagingData?): Resource<ProfileListPage>
}
