package com.zalvara.android.feature.chat.usecase.allow_chat_api

import android.content.Context
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.retrofitwrapper.Resource
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

/** Whether the member may chat with a profile: the profile to ask about. */
data class AllowChatRequest(val profileId: String)

/** The chat service's answer: its chat code and, for the premium-only code, whether the member's plan allows chat. */
data class AllowChatResponse(val code: String, val allowed: Boolean)

/**
 * Asks the chat service whether the signed-in member may chat with a profile now. Blocking: the
 * caller picks the thread. A refused request or a failure comes back as such, with no answer.
 */
open class AllowChatApi(
    context: Context,
    private val preferenceUtil: PreferenceUtil,
    retrofit: Retrofit,
    private val headers: Provider<Map<String, String>>
) {
    private val service: AllowChatService = retrofit.create(AllowChatService::class.java)

    fun allowChat(request: AllowChatRequest): Resource<AllowChatResponse> = try {
        val response = service.allowChat(preferenceUtil.memberLogin.orEmpty(), request.profileId, headers.get()).execute()
        if (response.isSuccessful) Resource.success(response.body()?.data) else Resource.unsuccessful(response.errorBody())
    } catch (e: Exception) {
        Resource.error(e.message)
    }

    interface AllowChatService {
        @GET("/api/chat/{memberlogin}/allow-chat")
        fun allowChat(
            @Path("memberlogin") memberlogin: String,
            @Query("profile_id") profileId: String,
            @HeaderMap headers: Map<String, String>
        ): Call<GenericData<AllowChatResponse>>
    }
}
