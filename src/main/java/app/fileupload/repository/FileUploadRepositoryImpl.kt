package app.fileupload.repository

import apiresult.ApiResult
import app.fileupload.api.FileUploadApi
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import fileupload.FileUploadRepository
import photo.upload.model.UploadedFile

/**
 * Uploads through the file upload API, which answers with the uploaded file or the error.
 */
class FileUploadRepositoryImpl(private val api: FileUploadApi) : FileUploadRepository {

    override suspend fun upload(
        memberlogin: String,
        fileData: UploadablePhoto,
        accessToken: String?,
    ): ApiResult<UploadedFile> = api.uploadPhoto(memberlogin, fileData, accessToken)
}
