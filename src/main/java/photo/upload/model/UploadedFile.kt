/*
 * Serializable pair of an uploaded file's API URL and server path, under a fixed serial name.
 */
package photo.upload.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.member_photo.data.file_upload.repository.model.UploadedFile")
data class UploadedFile(
    val uploadedApiUrl: String,
    val fileServerPath: String
)
