/*
 * Calls the stoppage generate endpoint for the logged-in member with the premium_proposition type.
 * It passes the current header bundle and returns the raw Retrofit response for the repository to
 * check.
 */
package com.zalvara.android.feature.ondeck.repository

import com.zalvara.android.data.preference.IPreferenceHelper
import javax.inject.Provider
import proposition.PremiumPropositionModel
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path

class PremiumPropositionValuesApiImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>,
    private val iPreferenceHelper: IPreferenceHelper
) : PremiumPropositionValuesApi {

    /**
     * Created eagerly in the constructor, unlike the lazy service in the onboarding repository.
     */
    private val api = retrofit.create(PremiumPropositionValuesService::class.java)

    override suspend fun fetchPremiumPropositionValues(): Response<PremiumPropositionModel> {
        // A missing member login becomes an empty string, so the request is still sent with an
        // empty path segment.
        val memberLogin = iPreferenceHelper.memberInfo.memberLogin.orEmpty()

        // Read on each call so the request uses the headers current at that moment.
        val headers = soaHeaderBundle.get()

        return api.fetchPremiumPropositionValues(memberLogin, headers)
    }

    private interface PremiumPropositionValuesService {

        /**
         * The type query is fixed in the URL. encoded = true inserts the login into the path
         * without escaping.
         */
        @GET("/api/stoppage/generate/{memberlogin}?type=premium_proposition")
        suspend fun fetchPremiumPropositionValues(
            @Path(value = "memberlogin" , encoded = true) memberLogin: String,
            @HeaderMap headerMap: Map<String, String>) : Response<PremiumPropositionModel>
    }
}
