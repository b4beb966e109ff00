package com.zalvara.android.feature.chat.meet

import app.tracking8.EventContext
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi.SignUpCallingResponse

/**
 * The meet (voice and video call) account of the member: the stored calling credentials and the
 * call details sent after a call, and the sign-ups that get the credentials.
 */
interface IZalvaraMeetRepo {

    /** Null until the app config brought the calling configuration. */
    fun getCometChatCredentials(): CallingConfigNetworkModel?

    fun getCredentials(): ZalvaraMeetProjectDetails.Credentials?

    /** True once a calling password is stored for the member. */
    fun isCometChatTokenAvailable(): Boolean

    suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        prinoVan: EventContext
    ): Resource<Unit>

    fun shouldShowChatBanner(): Boolean

    /** Signs the member up for meet; null data when the server sent no password. */
    suspend fun signUp(referrer: String?): Resource<ZalvaraMeetLoginCredentials?>

    /** Signs the member up for calling and keeps the calling user id and password it returns. */
    suspend fun signUpWithZalvaraCalling(referrer: String?): Resource<SignUpCallingResponse?>
}
