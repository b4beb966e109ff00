/*
 * Describes the photo upload use case: a request wraps one UploadablePhoto, and the response
 * reports success or the stage that failed.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto

interface IUploadNewMemberPhoto {
    data class RequestDTO(val uploadablePhoto: UploadablePhoto)
    /**
     * error stays null whenever success is true.
     */
    data class ResponseDTO(val success: Boolean, val error: Errors? = null)
    suspend fun invoke(requestDTO: RequestDTO) : ResponseDTO

    enum class Errors{
        IMAGE_DOWNLOAD_FAIL,
        IMAGE_COMPRESS_FAIL,
        IMAGE_UPLOAD_FAIL,
        IMAGE_SAVE_FAIL // Image upload is success. but failed on save.
    }

}
