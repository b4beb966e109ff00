/*
 * Uploads one local file as a multipart POST to a fixed uploads URL and turns the HTTP outcome
 * into an ApiResult. The file becomes the "files" part, and each non-null payload entry becomes a
 * text field. A 2xx body is parsed as a wrapped list of uploads and reduced to its first element.
 * Other codes are parsed as the server error shape. Failures while building or sending the request
 * become ApiException2, while parse failures become ApiError carrying the status code.
 */
package app.photo.upload

import android.content.Context
import app.files2.PathResolver
import app.network.NetworkResponseData
import app.network.json
import app.network.messageFor
import com.zalvara.AppServerError
import com.zalvara.DataWrapper
import com.zalvara.SoaHeaders
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import kotlinx.serialization.decodeFromString
import member.session.MemberSessionData
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import apiresult.ApiError
import apiresult.ApiException2
import apiresult.ApiResult
import apiresult.ApiSuccess
import java.io.File

/**
 * soaHeaders is a function, so each upload reads the headers current at that moment; apiDomains is
 * only read once, to build photoUploadUrl.
 */
class PhotoUploadService(
    private val soaHeaders: () -> SoaHeaders,
    apiDomains: MemberSessionData,
    private val okHttpClient: OkHttpClient,
    private val context: Context,
    private val fileInformationProvider: PathResolver,

    ) : PhotoUploadDataSource {
    private val logTag = "AMPhotoUploa"
    /**
     * Built once at construction by plain concatenation, so the value from getBaseUrl() must
     * end with a slash.
     */
    private val photoUploadUrl: String = apiDomains.getBaseUrl() + "v1/photo/uploads"

    override suspend fun uploadPhoto(
        filePath: String,
        payload: Map<String, String?>
    ): ApiResult<FileUpload2NetworkModel> {

        // The file is only wrapped here; a missing file fails when OkHttp reads it during
        // execute(), inside the outer try.
        val photoFile = File(filePath)
        val mimeType = fileInformationProvider.getMimeType(filePath)
        // When getMimeType returns null or an unparseable string, mediaType stays null and the
        // part carries no content type.
        val mediaType = mimeType?.let { it.toMediaTypeOrNull() }

        val uploadResult: ApiResult<DataWrapper<List<FileUpload2NetworkModel>>> = try {

            val bodyBuilder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart(
                    "files",
                    photoFile.name,
                    photoFile.asRequestBody(mediaType)
                )

            // Null values are dropped: {"caption": "x", "tag": null} adds only the caption field.
            for ((key, value) in payload) {
                value?.let { bodyBuilder.addFormDataPart(key, it) }
            }

            val multipartBody = bodyBuilder.build()

            val requestWithHeaders = Request.Builder()
                .url(photoUploadUrl)
                .post(multipartBody)
                .apply {
                    soaHeaders().toHeaders().forEach { addHeader(it.key, it.value) }
                }
                .build()

            // execute() blocks the calling thread until the response arrives; network errors throw
            // into the outer catch.
            val response = okHttpClient.newCall(requestWithHeaders).execute()
            val responseData = NetworkResponseData(response.code, response.body?.string())

            try {
                val statusCode = responseData.code
                if (statusCode in 200..299) {
                    // E.g. 201 parses as success and 404 parses AppServerError; a null body makes
                    // !! throw, which the catch turns into ApiError with the code.
                    val body = json.decodeFromString<DataWrapper<List<FileUpload2NetworkModel>>>(
                        responseData.body!!
                    )
                    ApiSuccess(body, statusCode)
                } else {
                    val errorBody = json.decodeFromString<AppServerError>(
                        responseData.body!!
                    )
                    ApiError(null, statusCode, errorBody, errorBody.error.message)
                }
            } catch (deserializationError: Exception) {
                ApiError(
                    null, responseData.code, null,
                    messageFor(deserializationError)
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
            ApiException2(e, messageFor(e))
        }

        // On success the wrapped list is reduced to its first element by FirstPhotoExtractor.
        return uploadResult.map(FirstPhotoExtractor)
    }


    private object FirstPhotoExtractor : (DataWrapper<List<FileUpload2NetworkModel>>) -> FileUpload2NetworkModel {
        override fun invoke(data: DataWrapper<List<FileUpload2NetworkModel>>): FileUpload2NetworkModel {
            // first() throws NoSuchElementException when the data list is empty.
            return data.data.first()
        }
    }
}
