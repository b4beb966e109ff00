/*
 * Wraps a four-endpoint Retrofit API in a repository whose methods run each call on the calling
 * thread and return a Result. Each method reads the raw body as text through body, which turns a
 * non-success status or a missing body into a failure. The text is then decoded with a lenient
 * Json that ignores unknown keys. The member's login, read from preferences, fills the path of the
 * profile endpoints. Failures of the call and of decoding come back as a failed Result instead of
 * being thrown.
 */
package familydetails.data

import app.familydetails.FamilyDetailsInputData
import app.lookup.options.Selection
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsNetworkModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsPageData
import com.zalvara.kmm.members.family_details.data.repository.network.model.FamilyDetailsPageResponseModel
import com.zalvara.kmm.members.family_details.data.repository.network.model.PlacesResponseModel
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import familydetails.toNetworkModel
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import javax.inject.Inject

/** The member's family details (read and save), the places to pick from, and where the member goes next. */
interface FamilyDetailsRepository {
    /**
     * Executes synchronously, so it has to run off the main thread.
     */
    fun getFamilyDetails(): Result<FamilyDetailsPageData>

    fun saveFamilyDetails(input: FamilyDetailsInputData): Result<FamilyDetailResponseModel>

    /** Countries when [country] is null, else the country's states, or the state's cities when [state] is given too. */
    fun getPlaces(country: String?, state: String?): Result<List<Selection>>

    /** The registration overview: the stop page the member is sent to next, if any. */
    fun fetchOverview(defaultParams: Map<String, String>): Result<MireLixNetworkModel>
}

/** The backend's family details API (the app's SOA client). */
interface FamilyDetailsApi {
    /**
     * encoded = true puts the login into the path as given, without URL-encoding it.
     */
    @GET("/api/profiles/{memberlogin}/family-details")
    fun getFamilyDetails(@Path("memberlogin", encoded = true) memberlogin: String): Call<ResponseBody>

    @PUT("/api/profiles/{memberlogin}/family-details")
    fun saveFamilyDetails(@Path("memberlogin", encoded = true) memberlogin: String, @Body body: RequestBody): Call<ResponseBody>

    /**
     * Retrofit leaves out null query values, so a null country and a null state send no parameters
     * at all.
     */
    @GET("/api/lookup/places")
    fun getPlaces(@Query("country") country: String?, @Query("state") state: String?): Call<ResponseBody>

    /**
     * The map's entries become the request's query parameters, one per entry.
     */
    @GET("/api/profiles/{memberlogin}/stop-page/overview")
    fun fetchOverview(@Path("memberlogin", encoded = true) memberlogin: String, @QueryMap params: Map<String, String>): Call<ResponseBody>
}

class FamilyDetailsRepositoryImpl @Inject constructor(
    retrofit: Retrofit,
    private val preferenceHelper: IPreferenceHelper
) : FamilyDetailsRepository {

    private val api = retrofit.create(FamilyDetailsApi::class.java)
    /**
     * ignoreUnknownKeys lets responses carry fields the models lack. isLenient accepts loosely
     * formatted JSON, such as unquoted strings.
     */
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    private fun memberLogin() = preferenceHelper.getMemberLogin()

    override fun getFamilyDetails(): Result<FamilyDetailsPageData> =
        body(api.getFamilyDetails(memberLogin())).mapCatching {
            // A response whose data is null becomes a failure with this message, so a success
            // always holds page data.
            json.decodeFromString(FamilyDetailsPageResponseModel.serializer(), it).data
                ?: error("family details answered no data")
        }

    override fun saveFamilyDetails(input: FamilyDetailsInputData): Result<FamilyDetailResponseModel> {
        // The input is mapped to its network model and sent as a JSON body.
        val payload = json.encodeToString(FamilyDetailsNetworkModel.serializer(), input.toNetworkModel())
        return body(api.saveFamilyDetails(memberLogin(), payload.toRequestBody("application/json".toMediaType()))).mapCatching {
            json.decodeFromString(FamilyDetailResponseModel.serializer(), it)
        }
    }

    override fun getPlaces(country: String?, state: String?): Result<List<Selection>> =
        body(api.getPlaces(country, state)).mapCatching { text ->
            json.decodeFromString(PlacesResponseModel.serializer(), text).data.map {
                // Each place keeps its display value and value unchanged as a Selection.
                Selection(displayValue = it.displayValue, value = it.value)
            }
        }

    override fun fetchOverview(defaultParams: Map<String, String>): Result<MireLixNetworkModel> =
        body(api.fetchOverview(memberLogin(), defaultParams)).mapCatching {
            json.decodeFromString(MireLixNetworkModel.serializer(), it)
        }

    /** The answer's body, or a failure carrying the server's message when it gave one. */
    private fun body(call: Call<ResponseBody>): Result<String> = runCatching {
        // execute blocks until the response arrives.
        val response = call.execute()
        if (!response.isSuccessful) {
            // On an error status, the error body is read for a message. When none can be parsed,
            // the failure names the status, for example "Something went wrong (500)".
            val message = response.errorBody()?.string()?.let { errorMessage(it) }
            error(message ?: "Something went wrong (${response.code()})")
        }
        // A successful status with no body still fails.
        response.body()?.string() ?: error("The server answered nothing")
    }

    /**
     * Reads error.message from a body shaped like {"error":{"message":"text"}}. Any other shape,
     * or text that is not JSON, yields null.
     */
    private fun errorMessage(text: String): String? = runCatching {
        json.parseToJsonElement(text).let { it as? kotlinx.serialization.json.JsonObject }
            ?.get("error")?.let { it as? kotlinx.serialization.json.JsonObject }
            ?.get("message")?.let { (it as? kotlinx.serialization.json.JsonPrimitive)?.content }
    }.getOrNull()
}
