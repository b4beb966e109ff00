/*
 * Bundles what one verification needs: key, medium, uploadable photo, optional access token.
 */
package app.galtetec.verify2

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

data class RequestDTO (
    val randomKey : String,
    val medium : String,
    val fileData : UploadablePhoto,
    val accessToken: String?
)
