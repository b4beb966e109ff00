/*
 * Sends the member's liveness result to the selfie-verification endpoint as a multipart POST. The
 * whole request model goes as JSON in a "data" part, and the selfie image goes in a "selfie" part
 * only when its path names an existing file. The Retrofit service is built lazily on the first
 * upload. The headers are fetched from the provider on each call.
 */
package app.selfie.data

import com.google.gson.Gson
import com.zalvara.android.data.network.selfie_verification.VideoStatusRequestModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import java.io.File
import javax.inject.Inject
import javax.inject.Provider

/** Uploads the member's liveness selfie (the image file and the check's outcome) for screening. */
class SelfieVerificationRepository @Inject constructor(
    retrofit: Retrofit,
    private val soaHeaders: Provider<Map<String, String>>,
    private val prefs: IPreferenceHelper,
) {
    private interface Service {
        @Multipart
        @POST("/api/profiles/{memberlogin}/selfie-verification")
        suspend fun upload(
            @HeaderMap headers: Map<String, String>,
            @Path("memberlogin") memberlogin: String,
            @Part data: MultipartBody.Part,
            @Part selfie: MultipartBody.Part?,
        ): GenericData<Map<String, Any?>>
    }

    private val service by lazy { retrofit.create(Service::class.java) }

    /** The selfie named in the request's face similarity goes up as a file; the check's outcome as JSON. */
    suspend fun uploadSelfie(request: VideoStatusRequestModel): Map<String, Any?>? {
        val data = MultipartBody.Part.createFormData("data", Gson().toJson(request))
        // A null path, a missing file or a directory all give no file, so the upload goes ahead
        // without a selfie part.
        val file = request.data.faceSimilarity.selfie?.let(::File)?.takeIf { it.isFile }
        // The part is labelled image/jpeg whatever the file's real content is.
        val selfie = file?.let { MultipartBody.Part.createFormData("selfie", it.name, it.asRequestBody("image/jpeg".toMediaTypeOrNull())) }
        // The member login for the path is read from preferences at call time. The result is the
        // response envelope's data, which may be null.
        return service.upload(soaHeaders.get(), prefs.getMemberLogin(), data, selfie).data
    }
}
