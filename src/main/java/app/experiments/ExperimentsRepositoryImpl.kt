/*
 * Implements ExperimentsRepository with Retrofit: the API client is created once at construction.
 * Each fetch issues a GET for the member's config with the experiment fieldset and the provider's
 * headers, then returns NetworkHandler's handle() result.
 */
package app.experiments

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandler
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.auth.config.model.ExperimentsResponseModel
import javax.inject.Provider
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Path
import retrofit2.http.Query

class ExperimentsRepositoryImpl(
    retrofit: Retrofit,
    private val soaHeaderBundle: Provider<Map<String, String>>
) : ExperimentsRepository {

    private val apiClient: ExperimentsApi = retrofit.create(ExperimentsApi::class.java)


    override fun fetchExperiments(memberlogin: String): Resource<GenericData<ExperimentsResponseModel>> {

        // The header provider is read on every call, so each request carries whatever map it
        // supplies at that moment.
        return NetworkHandler(apiClient.fetchUserExperiments(memberlogin, headerMap = soaHeaderBundle.get())).handle()
    }


    interface ExperimentsApi {
        /**
         * With encoded = true, Retrofit inserts memberlogin into the path without URL-encoding it.
         */
        @GET("/api/config/user/{memberlogin}")
        fun fetchUserExperiments(@Path("memberlogin", encoded = true) memberlogin: String, @Query("fieldset") fieldSet: String = "experiment", @HeaderMap headerMap: Map<String, String>): Call<GenericData<ExperimentsResponseModel>>


    }
}
