/*
 * Sends the chosen privacy type to a member's preferences endpoint with a PUT request.
 * updateSettings reads the member login from preferences, wraps the type's string in the nested
 * request model, attaches headers from the provider, and returns whether the HTTP status was
 * successful.
 */
package com.zalvara.android.feature.matches.revamp.onboarding.femaleprivacy.repo

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Provider
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

class UpdateSettingsRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper,
) : UpdateSettingsRepository {

    /**
     * Created once per repository from the private Retrofit interface below.
     */
    private val updateSettingsApi: UpdateSettingsApi = retrofit.create(UpdateSettingsApi::class.java)

    override suspend fun updateSettings(privacyType: PrivacyType): Boolean {
        val memberLogin = iPreferenceHelper.getMemberInfo().memberLogin
        val model = UpdateSettingsModel(
            data = UpdateSettingsModel.Data(
                privacy = UpdateSettingsModel.Privacy(
                    phone = privacyType.valuesType
                )
            )
        )
        // Headers are taken from the provider on every call, not at construction; exceptions
        // thrown by the call are not caught here and reach the caller.
        val response = updateSettingsApi.updatePreferences(
            memberLogin = memberLogin,
            headerMap = soaHeaderBundle.get(),
            body = model
        )
        // True only for a 2xx status; the response body is ignored.
        return response.isSuccessful
    }

    private interface UpdateSettingsApi {
        /**
         * Because encoded is true, the login is put into the path as given, without URL encoding.
         */
        @PUT("/api/preferences/{memberlogin}")
        suspend fun updatePreferences(
            @Path(value = "memberlogin", encoded = true) memberLogin: String?,
            @HeaderMap headerMap: Map<String, String>,
            @Body body: UpdateSettingsModel,
        ): Response<Any?>
    }
}
