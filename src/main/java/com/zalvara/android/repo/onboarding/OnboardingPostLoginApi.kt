/*
 * Retrofit builds the PostLoginApi proxy once, at construction. Each public call asks the provider
 * for the current header map, creates a Call and passes it to NetworkHandler.handle, whose
 * Resource is returned as is.
 */
package com.zalvara.android.repo.onboarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import javax.inject.Inject
import javax.inject.Provider

/**
 * The member's post-login onboarding settings on the SOA backend, read and marked as shown with the
 * SOA headers current at each call.
 */
class OnboardingPostLoginApi @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : IOnboardingPostLoginApi {

    /**
     * With encoded = true, the member login is put into the path without URL-encoding, so it must
     * already be path-safe.
     */
    interface PostLoginApi {
        /**
         * These fixed headers are sent together with the per-call map passed through HeaderMap.
         */
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @GET("/api/onboarding/{memberlogin}/post-login")
        fun fetchConfig(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<ResponseData>

        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        @PUT("/api/onboarding/{memberlogin}/post-login/shown")
        fun markShown(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<ResponseData>
    }

    private val service: PostLoginApi = retrofit.create(PostLoginApi::class.java)

    /**
     * soaHeaderBundle.get() runs on every request, so header changes between calls are picked up.
     */
    override fun fetchOnboardingPostLoginConfig(memberLogin: String): Resource<ResponseData> =
        NetworkHandler(service.fetchConfig(memberLogin, soaHeaderBundle.get())).handle()

    override fun updateOnboardingShownPostLogin(memberLogin: String): Resource<ResponseData> =
        NetworkHandler(service.markShown(memberLogin, soaHeaderBundle.get())).handle()
}
