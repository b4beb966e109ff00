/*
 * Declares suspend network calls keyed by memberlogin for member photo endpoints; every call
 * returns its typed response model wrapped in ApiResult.
 */
package app.photo.upload

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import apiresult.ApiResult

interface MemberPhotoApi {
    suspend fun getMemberPhotos(memberlogin: String): ApiResult<MemberPhotosNetworkModel>
    /**
     * deletePhoto and makeProfilePhoto pick their target with an Int index alongside the login.
     */
    suspend fun deletePhoto(
        memberlogin: String,
        index: Int
    ): ApiResult<PhotoDeleteResponseModel>
    /**
     * The payload map allows null values, unlike the String-only map taken by
     * PhotoUploadDataSource.uploadPhoto.
     */
    suspend fun savePhotoToMember(memberlogin: String, payload: Map<String, Any?>): ApiResult<SavePhotoToMemberResponseModel>
    suspend fun makeProfilePhoto(
        memberlogin: String,
        index: Int
    ): ApiResult<MakeProfilePhotoResponse>
}
