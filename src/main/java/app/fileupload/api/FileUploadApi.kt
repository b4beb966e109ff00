/*
 * Declares a suspending photo upload that takes a member login, a photo and an optional access
 * token and returns an ApiResult of the uploaded file.
 */
package app.fileupload.api

import apiresult.ApiResult
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import photo.upload.model.UploadedFile

interface FileUploadApi {
    suspend fun uploadPhoto(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String?
    ): ApiResult<UploadedFile>
}
