/*
 * Declares a suspending tracking contract for member photo uploads. Callers pass either a success
 * event or an error event, each carrying the photo and the optional upload API result. They get
 * back a ResponseDTO that holds a single success flag.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import apiresult.ApiResult

interface IUploadNewMemberPhotoTracking {
    suspend fun track(requestDTO: RequestDTO): ResponseDTO

    /**
     * Sealed, so an implementation of track can branch on the event subclasses with a when.
     */
    sealed class RequestDTO
    class UploadSuccessEvent(val fileData: UploadablePhoto, val response: ApiResult<FileUpload2NetworkModel>?) : RequestDTO() {
        /**
         * Compares fileData and response by value, like a data class, so two events for the same
         * photo and result are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UploadSuccessEvent) return false

            if (fileData != other.fileData) return false
            if (response != other.response) return false

            return true
        }

        override fun hashCode(): Int {
            var result = fileData.hashCode()
            // A null response adds 0, which keeps hashes consistent with equals treating two null
            // responses as equal.
            result = 31 * result + (response?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            // Labels the output TrackSuccess rather than the class name.
            return "TrackSuccess(fileData=$fileData, response=$response)"
        }
    }

    /**
     * response defaults to null, so callers can report an ERROR without any API result.
     */
    class UploadErrorEvent(
        val error: ERROR, val fileData: UploadablePhoto, val response: ApiResult<FileUpload2NetworkModel>? = null
    ) : RequestDTO() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UploadErrorEvent) return false

            if (error != other.error) return false
            if (fileData != other.fileData) return false
            if (response != other.response) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds error, fileData and response in the same order that equals checks them.
            var result = error.hashCode()
            result = 31 * result + fileData.hashCode()
            result = 31 * result + (response?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "TrackError(error=$error, fileData=$fileData, response=$response)"
        }
    }

    data class ResponseDTO(val success: Boolean)

    enum class ERROR{
        FILE_NOT_FOUND, IMAGE_COMPRESS_FAIL, UPLOAD_API_ERROR
    }
}
