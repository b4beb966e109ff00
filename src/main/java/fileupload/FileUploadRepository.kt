package fileupload

import apiresult.ApiResult
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload.model.UploadedFile

/**
 * Uploads a member's file to the file server; the result names the uploaded file's URL and its server path.
 */
interface FileUploadRepository {

    /** A null accessToken sends no token. */
    suspend fun upload(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String? = null,
    ): ApiResult<UploadedFile>
}
