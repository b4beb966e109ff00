/*
 * Fetches one page of onboarding search profiles for a member through a Retrofit interface that is
 * created lazily from the injected Retrofit instance. The fetchProfiles method builds the query:
 * it asks for the search decorator, the trigger type name and ten profiles per page, then either
 * continues from a paging key or starts at page 1. Headers are taken fresh from the provider on
 * each call, and NetworkHandler turns the call into a Resource.
 */
package onboarding

import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.profile.detail.data.ProfileListPage
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.repo.profile.decorators.DECORATOR
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap
import javax.inject.Provider

class OnboardingSearchRepository(
    val retrofit: Retrofit,
    private val soaBundle: Provider<Map<String, String>>,
) {
    interface OnboardingSearchApi {
        /**
         * Because encoded is true, the member login is put into the path as given, without URL
         * encoding.
         */
        @GET("/api/searches/onboarding/{memberlogin}/")
        @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
        fun searchOnboarding(
            @Path("memberlogin", encoded = true) memberlogin: String,
            @QueryMap queryParams: Map<String, String>,
            @HeaderMap body: Map<String, String>,
        ): Call<ProfileListPage>
    }

    private val service: OnboardingSearchApi by lazy {
        retrofit.create(OnboardingSearchApi::class.java)
    }

    fun fetchProfiles(memberlogin: String, triggerType: OnboardingRepo.TriggerType, pagingData: PagingData?): Resource<ProfileListPage> {
        val queryParams = mapOf(
            "decorator_name" to DECORATOR.SEARCH.getServerName(),
            "triggerType" to triggerType.name,
            "limit_per_page" to "10",
        ).let {
            // Example: pagingData with pageKey k and pageToLoad 3 adds key=k and page=3, while
            // null sends no key and page 1.
            if (pagingData != null) {
                it + mapOf(
                    "key" to pagingData.pageKey,
                    "page" to pagingData.pageToLoad.toString(),
                )
            } else {
                it + mapOf("page" to "1")
            }
        }

        val StableCall = service.searchOnboarding(
            memberlogin = memberlogin,
            queryParams = queryParams,
            body = soaBundle.get(),
        )

        return NetworkHandler(StableCall).handle()
    }

}
