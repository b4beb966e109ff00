/*
 * Fetches lookup and list data from the server through Retrofit and returns each result as a
 * Resource of Lookup. Each fetch builds a Retrofit Call from caller-supplied headers and query
 * parameters, then hands it to a NetworkHandlerCustom subclass and returns that handler's response
 * field. The two handlers differ only in type; each onSuccess stores the body's data as a success.
 * The companion builds JSON filter strings for colleges and employers from a keyword.
 */
package app.search2

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.NetworkHandlerCustom
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Lookup

import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.QueryMap

class LookupRepository(private val retrofit: Retrofit) {

  interface LookupApi {
    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @GET("/api/lookup")
    fun lookup(
      @HeaderMap headerMap: Map<String, String>,
      @QueryMap queryMap: Map<String, String>
    ): Call<GenericData<Lookup>>

    @Headers("Content-Type:application/json", "Accept-Charset:utf-8")
    @GET("/api/list")
    fun list(
      @HeaderMap headerMap: Map<String, String>,
      @QueryMap queryMap: Map<String, String>
    ): Call<GenericData<Lookup>>
  }

  /**
   * The Retrofit proxy is created on first use only and then reused for every later call.
   */
  private val apiLazy = lazy { retrofit.create(LookupApi::class.java) }

  private val api: LookupApi
    get() = apiLazy.value

  /**
   * The result is whatever the handler holds in response after construction; on success it wraps
   * the body's data.
   */
  fun fetchList(headerMap: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
    val call = api.list(headerMap, queryMap)
    return ListNetworkHandler(call).response
  }

  fun fetchLookup(headerMap: Map<String, String>, queryMap: Map<String, String>): Resource<Lookup> {
    val call = api.lookup(headerMap, queryMap)
    return LookupNetworkHandler(call).response
  }

  class ListNetworkHandler(call: Call<GenericData<Lookup>>) :
    NetworkHandlerCustom<GenericData<Lookup>, Lookup>(
      call
    ) {
    override fun onSuccess(response: Response<GenericData<Lookup>>?) {
      // A null response, a missing body or missing data all still yield Resource.success with a
      // null payload.
      this.response = Resource.success(response?.body()?.data)
    }
  }

  class LookupNetworkHandler(call: Call<GenericData<Lookup>>) :
    NetworkHandlerCustom<GenericData<Lookup>, Lookup>(
      call
    ) {
    override fun onSuccess(response: Response<GenericData<Lookup>>?) {
      this.response = Resource.success(response?.body()?.data)
    }
  }

  companion object {
    /**
     * Backslashes are doubled before quotes are escaped, so the backslashes added for quotes are
     * not doubled again; for example a"b becomes a\"b, giving full_name LIKE:%a\"b% and the same
     * in alias and acronym.
     */
    fun buildCollegesQuery(keyword: String): String {
      // Escape so the keyword stays inside its JSON string value
      val escaped = keyword.replace("\\", "\\\\").replace("\"", "\\\"")
      return "{\"colleges\":{\"full_name\":\"LIKE:%${escaped}%\",\"alias\":\"LIKE:%${escaped}%\",\"acronym\":\"LIKE:%${escaped}%\"}}"
    }

    fun buildEmployersQuery(keyword: String): String {
      // Escape so the keyword stays inside its JSON string value
      val escaped = keyword.replace("\\", "\\\\").replace("\"", "\\\"")
      // Employers are matched on full_name and acronym only, with no alias field, using the same
      // escaping as colleges.
      return "{\"employers\":{\"full_name\":\"LIKE:%${escaped}%\",\"acronym\":\"LIKE:%${escaped}%\"}}"
    }
  }
}
