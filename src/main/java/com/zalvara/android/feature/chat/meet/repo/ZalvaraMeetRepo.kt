/*
 * Implements IZalvaraMeetRepo by combining two preference stores with ZalvaraMeetApi. The plain
 * getters read cached credentials and flags without any network call. The suspend methods call the
 * API with the stored member id. signUpWithZalvaraCalling writes the returned uid and password
 * back into AppPreferenceHelper. That stored password is what isCometChatTokenAvailable reads, so
 * the check turns true once a calling sign-up has stored a non-empty password.
 */
package com.zalvara.android.feature.chat.meet.repo

import app.tracking8.EventContext
import javax.inject.Inject
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PrefSaverOld
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.feature.chat.meet.IZalvaraMeetRepo
import com.zalvara.android.feature.chat.meet.ZalvaraMeetLoginCredentials
import com.zalvara.android.feature.chat.meet.ZalvaraMeetProjectDetails
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.chat.meet.data.CallingConfigNetworkModel
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi
import com.zalvara.android.feature.chat.meet.data.ZalvaraMeetApi.SignUpCallingResponse

class ZalvaraMeetRepo @Inject constructor(
    private val appPreferenceHelper: AppPreferenceHelper,
    private val zalvaraMeetApi: ZalvaraMeetApi,
    private val prefSaverOld: PrefSaverOld
) : IZalvaraMeetRepo {

    override fun getCometChatCredentials(): CallingConfigNetworkModel? {
        return prefSaverOld.zalvaraCallingInitCredentials
    }

    override fun getCredentials(): ZalvaraMeetProjectDetails.Credentials? {
        return prefSaverOld.zalvaraMeetInitCredentials
    }

    override fun isCometChatTokenAvailable(): Boolean {
        // True when a non-null, non-empty password is stored, such as the one written by
        // signUpWithZalvaraCalling.
        return !appPreferenceHelper.zalvaraCallPassword.isNullOrEmpty()
    }

    override suspend fun saveCallDetails(
        callDetails: CallDetails,
        callDuration: String,
        prinoVan: EventContext
    ): Resource<Unit> {
        return zalvaraMeetApi.saveCallDetails(callDetails, callDuration, prinoVan)
    }

    override fun shouldShowChatBanner(): Boolean {
        // A flag that was never saved (null) counts as false.
        return prefSaverOld.zalvaraMeetChatBannerFlag ?: false
    }

    override suspend fun signUp(referrer: String?): Resource<ZalvaraMeetLoginCredentials?> {
        val result = zalvaraMeetApi.signUp(appPreferenceHelper.memberId, referrer)
        // With response data, the returned password is paired with the stored member login.
        // Without data, map(null) returns a Resource that carries no credentials.
        result.data?.let {
            return result.map(
                ZalvaraMeetLoginCredentials(
                    appPreferenceHelper.memberLogin, it.password
                )
            )
        } ?: return result.map(null)
    }

    override suspend fun signUpWithZalvaraCalling(
        referrer: String?
    ): Resource<SignUpCallingResponse?> {

        val result = zalvaraMeetApi.signUpForZalvaraCalling(appPreferenceHelper.memberId, referrer)
        // The uid and password are saved before the unchanged result is returned. When data is
        // null, nothing is stored.
        result.data?.let { it1 ->
            appPreferenceHelper.zalvaraCallUserId = it1.cometchat.uid
            appPreferenceHelper.zalvaraCallPassword = it1.cometchat.password
            return result
        } ?: return result.map(null)
    }


}
