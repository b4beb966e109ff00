/*
 * Abstracts uploading a local file path plus string form fields, returning one parsed upload model
 * in an ApiResult.
 */
package app.photo.upload

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import apiresult.ApiResult

interface PhotoUploadDataSource {
    suspend fun uploadPhoto(filePath: String, payload: Map<String, String?>): ApiResult<FileUpload2NetworkModel>
}
