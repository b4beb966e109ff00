/*
 * Each of the three suspend methods builds its Retrofit call from the stored member login and a
 * header map fetched from the provider at call time. It runs the call through
 * NetworkHandler.handle on Dispatchers.IO and returns the resulting Resource. Validation rules and
 * updates come back as handled. The saved filter is unwrapped from the response's data list before
 * it is returned.
 */
package network

import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.data.retrofitwrapper.map
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilter
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateRequest
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterUpdateResponse
import com.zalvara.android.feature.match_pool_screens_soa.data.network.model.contact_filters.ContactFilterValidationRules
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The signed-in member's contact filter at the backend: the saved filter, the rules that say which
 * of its fields are shown and their bounds, and the update. Each call runs off the main thread.
 */
class ContactFilterApi(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val preferenceHelper: IPreferenceHelper
) {
    /**
     * The Retrofit proxy is created once, when this class is constructed, and every call goes
     * through it.
     */
    private val api: ContactFilterRetrofitApi = retrofit.create(ContactFilterRetrofitApi::class.java)

    interface ContactFilterRetrofitApi {
        // With encoded = true, Retrofit puts the member login into the path as given, without
        // percent-encoding it.
        @GET("/api/contact-filters/{memberlogin}")
        fun getContactFilter(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<ContactFilterResponse>

        @GET("/api/contact-filters/{memberlogin}/validation-rules")
        fun getValidationRules(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>
        ): Call<ContactFilterValidationRules>

        @PUT("/api/contact-filters/{memberlogin}")
        fun updateContactFilters(
            @Path("memberlogin", encoded = true) memberLogin: String,
            @HeaderMap headers: Map<String, String>,
            @Body body: ContactFilterUpdateRequest
        ): Call<ContactFilterUpdateResponse>
    }

    /** The saved filter: the first entry's contact_filter. */
    suspend fun getContactFilter(): Resource<ContactFilter> = withContext(Dispatchers.IO) {
        // soaHeaders.get() runs on every call, so each request carries the headers the provider
        // gives at that moment.
        val response = NetworkHandler(api.getContactFilter(preferenceHelper.memberLogin, soaHeaders.get())).handle()
        // Only the contact_filter of the first entry in the response's data list is kept; an empty
        // or missing list, or a missing response body, gives null, and that value is passed to map
        // on the handled response.
        response.map(response.data?.data?.firstOrNull()?.contactFilter)
    }

    /**
     * The rules are returned as NetworkHandler hands them back, with no reshaping.
     */
    suspend fun getValidationRules(): Resource<ContactFilterValidationRules> = withContext(Dispatchers.IO) {
        NetworkHandler(api.getValidationRules(preferenceHelper.memberLogin, soaHeaders.get())).handle()
    }

    suspend fun updateContactFilters(body: ContactFilterUpdateRequest): Resource<ContactFilterUpdateResponse> =
        withContext(Dispatchers.IO) {
            NetworkHandler(api.updateContactFilters(preferenceHelper.memberLogin, soaHeaders.get(), body)).handle()
        }
}
