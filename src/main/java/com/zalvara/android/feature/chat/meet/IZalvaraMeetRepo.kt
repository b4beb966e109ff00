package com.zalvara.android.feature.chat.meet

import app.tracking8.EventContext
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel

/**
 * The meet (voice and video call) account of the member: the stored calling credentials and the
 * call details sent after a call. (The sign-up calls of ZalvaraMeetRepo join it when
 * ZalvaraMeetApi comes into the build.)
 */
interface IZalvaraMeetRepo {

    fun getCometChatCredentials(): CallingConfigNetworkModel

    fun getCredentials(): ZalvaraMeetProjectDetails.Credentials?

    /** True once a calling password is stored for the member. */
    fun isCometChatTokenAvailable(): Boolean

    suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        prinoVan: EventContext
    ): Resource<Unit>

    fun shouldShowChatBanner(): Boolean
}
