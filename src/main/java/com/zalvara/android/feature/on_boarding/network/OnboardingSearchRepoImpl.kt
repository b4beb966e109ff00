/*
 * Fetches onboarding search profiles for a member through a Retrofit service, adding an
 * event-reference header and fixed query parameters. fetchOnboarding copies the injected header
 * bundle, adds the event reference, builds the call and wraps it in a NetworkHandler, returning
 * whatever handle() produces. The method does not suspend.
 */
package com.zalvara.android.feature.on_boarding.network

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.Profile
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Inject

class OnboardingSearchRepoImpl @Inject constructor(
    val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>
) : OnboardingSearchRepo{

    /**
     * Lazy, so the Retrofit proxy is only created on the first fetch, not at injection.
     */
    private val api by lazy { retrofit.create(OnboardingSearchService::class.java) }

    override fun fetchOnboarding(
        memberlogin: String,
        eventRef: String,
        triggerType: OnboardingRepo.TriggerType
    ): Resource<GenericData<List<Profile>>> {
        // The provider is read on each request and its map copied with toMutableMap, so adding the
        // event header never alters the provider's map. This local shadows the constructor
        // property of the same name.
        val soaBundle = soaBundle.get().toMutableMap()
        soaBundle["x-evtref"] = eventRef

        // triggerType goes out as its enum constant name, so a constant named X is sent as
        // triggerType=X. decorator_name is always search_android.
        val call = api.searchOnboarding(
            memberlogin,
            mapOf(
                "decorator_name" to "search_android",
                "triggerType" to triggerType.name
            ),
            soaBundle
        )

        // An empty anonymous subclass wraps the call for this response type.
        val networkHandler =
            object : NetworkHandler<GenericData<List<Profile>>>(
                call
            ) {}

        return networkHandler.handle()
    }

    private interface OnboardingSearchService {
        /**
         * encoded = true inserts memberlogin into the path as given, without escaping reserved
         * characters.
         */
        @GET("/api/searches/onboarding/{memberlogin}/")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun searchOnboarding(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryMap: Map<String, String>,
            @HeaderMap headerMap: Map<String, String>
        ): Call<GenericData<List<Profile>>>
    }
}
