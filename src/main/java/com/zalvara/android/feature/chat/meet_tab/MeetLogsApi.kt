/*
 * Fetches a member's video and voice call log from the server and returns it as a Resource holding
 * a list of profiles. A private Gson with a RecentChatsDeserializer is built first. A copy of the
 * injected Retrofit is then rebuilt with that Gson converter to create the MeetHistoryApi
 * interface. loadCallLogs calls it with the stored member login and the current header map, then
 * unwraps the GenericData envelope around the list.
 */
package com.zalvara.android.feature.chat.meet_tab

import com.google.gson.GsonBuilder
import com.zalvara.android.data.network.models.deserializer.RecentChatsDeserializer
import com.zalvara.android.data.network.models.recent.RecentChatsBaseModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.coroutine.handle
import com.zalvara.android.feature.profile.detail.data.Profile
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class MeetLogsApi @Inject constructor(
        private val retrofit: Retrofit,
        private val soaBundle: Provider<Map<String, String>>,
        private val appPreferenceHelper: IPreferenceHelper
) : IMeets.Api
{
    private val gson = GsonBuilder()
            .registerTypeAdapter(RecentChatsBaseModel::class.java, RecentChatsDeserializer())
            .create()

    // newBuilder copies the injected Retrofit's settings into a new instance, so adding this
    // converter leaves the shared instance unchanged.
    private val api: MeetHistoryApi = retrofit.newBuilder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(MeetHistoryApi::class.java)

    override suspend fun loadCallLogs(): Resource<List<Profile>> {
        // handle() turns the Deferred response into a Resource, and modifyData receives the inner
        // list, which is null if the Resource carries no GenericData; soaBundle.get() runs on
        // every call, so headers are fetched per request.
        return api.getMeetLogs(memberlogin = appPreferenceHelper.memberLogin, headerMap = soaBundle.get()).handle().let { it.modifyData(it.data?.data) }
    }

    interface MeetHistoryApi {
        /**
         * The member login is placed into the path without encoding, the fixed type query asks for
         * both video and voice entries, and decorator_name defaults to buddylist_meet_android.
         */
        @GET("/api/messages/call-log/{memberlogin}?type=video,voice")
        fun getMeetLogs(
                @Path(value = "memberlogin", encoded = true) memberlogin: String,
                @Query("decorator_name") decoratorName: String = "buddylist_meet_android",
                @HeaderMap headerMap: Map<String, String>
        ): Deferred<Response<GenericData<List<Profile>>>>
    }
}
