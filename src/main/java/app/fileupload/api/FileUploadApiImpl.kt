/*
 * Uploads a photo as a multipart POST to the member's uploads endpoint and turns the HTTP outcome
 * into an ApiResult. The part's content type comes from the file extension; headers from the
 * soaHeaders provider are added on each call, plus X-Access-Token when a token is given. A 2xx
 * body is decoded as a wrapped list of maps and any other code as a server error, while decode
 * failures and request exceptions become error results. A success is then mapped to an
 * UploadedFile holding the request URL and the server path stored under the "file1" key.
 */
package app.fileupload.api

import android.webkit.MimeTypeMap
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.file_upload.repository.network.model.FileUploadNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import kotlinx.serialization.decodeFromString
import app.network.NetworkErrorMessages
import app.network.NetworkResponseData
import app.network.json
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import photo.upload.model.UploadedFile
import member.session.MemberSessionData
import java.io.File

class FileUploadApiImpl(
    private val soaHeaders: () -> SoaHeaders,
    private val apiDomains: MemberSessionData,
    private val okHttpClient: OkHttpClient,
) : FileUploadApi {

    private val tag = "AndroidFileUploadApi"

    override suspend fun uploadPhoto(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String?
    ): ApiResult<UploadedFile> {
        // getBaseUrl() is used as the base and must end with '/', since "api/..." is appended
        // directly.
        val url = "${apiDomains.getBaseUrl()}api/files/$memberlogin/uploads"
        val file = File(fileData.filePath)

        // The extension is read from the path; if no MIME type is known for it, mimeType and
        // contentType stay null and the part is sent without a content type.
        val extension = MimeTypeMap.getFileExtensionFromUrl(file.path)
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        val contentType: MediaType? = mimeType?.toMediaTypeOrNull()

        val result: ApiResult<DataWrapper<List<Map<String, FileUploadNetworkModel>>>> = try {
            val req = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "file1",
                    file.name,
                    file.asRequestBody(contentType)
                )
                .addFormDataPart("type", fileData.type)
                .build()

            val requestBuilder = Request.Builder()
                .url(url)
                .post(req)

            // The provider is called on every upload, so the headers are read fresh each time
            // instead of once at construction.
            soaHeaders().toHeaders().forEach {
                requestBuilder.addHeader(it.key, it.value)
            }

            if (accessToken != null)
                requestBuilder.addHeader("X-Access-Token", accessToken)

            val response = FirebasePerfOkHttpClient.execute(okHttpClient.newCall(requestBuilder.build()))
            // The body is read into a string here, consuming the response stream once so both
            // branches below can decode from it.
            val networkResponse = NetworkResponseData(response.code, response.body?.string())

            try {
                // Only 2xx counts as success; a null body fails the !! below and lands in the
                // inner catch as an ApiError with this status code.
                if (networkResponse.code in 200..299) {
                    ApiSuccess(
                        json.decodeFromString<DataWrapper<List<Map<String, FileUploadNetworkModel>>>>(networkResponse.body!!),
                        networkResponse.code,
                    )
                } else {
                    // Non-2xx bodies are decoded as AppServerError, and its inner error message
                    // becomes the result message.
                    val serverError = json.decodeFromString<AppServerError>(networkResponse.body!!)
                    ApiError(
                        code = networkResponse.code,
                        error = serverError,
                        message = serverError.error.message,
                    )
                }
            } catch (e: Exception) {
                ApiError(
                    code = networkResponse.code,
                    message = NetworkErrorMessages.messageFor(e),
                )
            }
        } catch (e: Exception) {
            // Failures while building or executing the request, such as an unreadable file or a
            // network error, end up here and yield ApiException2 carrying the exception.
            e.printStackTrace()
            ApiException2(
                message = NetworkErrorMessages.messageFor(e),
                exception = e,
            )
        }

        // The mapping expects the first list element to hold a "file1" entry; first() on an empty
        // list or !! on a missing key throws here, outside both catch blocks.
        return result.map {
            UploadedFile(
                uploadedApiUrl = url,
                fileServerPath = it.data.first()["file1"]!!.path,
            )
        }
    }
}
