/*
 * Declares the suspend operations for a member's photos. They cover fetching photos, uploading a
 * file and attaching it to the member, choosing a profile photo and deleting photos. They also
 * track a locally stored uploaded-image count against an upload limit and keep a local queue of
 * pending uploadable photos. Network operations return ApiResult, while the local ones return
 * plain values or Unit.
 */
package memberphoto.repository

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel

import apiresult.ApiResult

interface MemberPhotoRepository {

    suspend fun fetchAllPhotos(memberlogin: String) : ApiResult<MemberPhotos>

    suspend fun checkUploadAllowed():Boolean

    suspend fun savePendingPhoto(filePath:String)

    suspend fun savePhotoToMember(payload: Map<String, Any?>) : ApiResult<SavePhotoToMemberResponseModel>

    suspend fun saveUploadedImageCount(value: Int)

    /**
     * Photos are addressed by integer index, here and in deletePhoto.
     */
    suspend fun makeProfilePhoto(index: Int) : ApiResult<MakeProfilePhotoResponse>

    /**
     * True when no upload slots remain, as derived by getRemainingPhotoUploadLimit.
     */
    suspend fun isPhotoLimitReached(): Boolean

    suspend fun insertPendingPhoto(fileData: UploadablePhoto)

    suspend fun uploadFile(filePath: String, payload: Map<String, String>): ApiResult<FileUpload2NetworkModel>

    suspend fun getRemainingPhotoUploadLimit(): Int

    suspend fun getPendingPhotos(): List<UploadablePhoto>

    suspend fun clearPendingPhotos()

    suspend fun getUploadedImageCount(): Int

    suspend fun deletePhoto(index: Int) : ApiResult<PhotoDeleteResponseModel>

}
