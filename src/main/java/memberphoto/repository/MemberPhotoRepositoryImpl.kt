/*
 * Implements the photo repository by sending each call to one collaborator. MemberPhotoApi handles
 * listing, attaching, profile and delete requests, PhotoUploadDataSource handles the file upload,
 * PendingPhotoStore holds the pending queue and PreferenceStore holds the uploaded-image count.
 * The remaining-slot calculation combines PhotoUploadDataProvider's limit with that stored count.
 * fetchAllPhotos rewrites the count for a matching login, so a fetch keeps the limit checks in
 * step with the server.
 */
package memberphoto.repository

import app.photo.upload.MemberPhotoApi
import app.photo.upload.PhotoUploadDataSource
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.MemberPhotos
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.FileUpload2NetworkModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MakeProfilePhotoResponse
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.PhotoDeleteResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.SavePhotoToMemberResponseModel
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.network.model.MemberPhotosNetworkModel
import app.account.AccountRepository
import member.photo.pending.PendingPhotoStore
import member.photos.mapper.toMemberPhotos
import elberia.toPendingDaoModel
import elberia.toUploadablePhoto
import preferences.PreferenceStore
import apiresult.ApiResult
import apiresult.ApiSuccess

class MemberPhotoRepositoryImpl(
    private val api: MemberPhotoApi,
    private val memberRepository: AccountRepository,
    private val pendingMemberPhotoDao: PendingPhotoStore,
    private val photoUploadDataProvider: PhotoUploadDataProvider,
    private val localStorage: PreferenceStore,
    private val memberPhotoUploadApi: PhotoUploadDataSource

) : MemberPhotoRepository {
    companion object {
    }

    private val tag = "MemberPhotoRepository"

    override suspend fun fetchAllPhotos(memberlogin: String): ApiResult<MemberPhotos> {
        // The network model is converted through MemberPhotosMapper, and any non-success result is
        // returned unchanged, skipping the side effects below.
        val result = api.getMemberPhotos(memberlogin).map(MemberPhotosMapper)
        if (result !is ApiSuccess) {
            return result
        }
        val pendingAction = memberRepository.getPendingAction()
        // Only when the requested login equals getPendingAction(), ignoring case, are the account
        // status, cached count and URL updated from the fetched data.
        if (memberlogin.equals(pendingAction, true)) {
            memberRepository.updateStatus(result.data.status)
            saveUploadedImageCount(result.data.count)
            // The URL is empty when the member has no photos.
            memberRepository.openUrl(result.data.photos.firstOrNull()?.smallUrl().orEmpty())
        }
        return result
    }

    override suspend fun checkUploadAllowed(): Boolean = photoUploadDataProvider.isUploadAllowed()

    override suspend fun savePendingPhoto(filePath: String) {
       pendingMemberPhotoDao.removeByFilePath(filePath)
    }

    override suspend fun savePhotoToMember(payload: Map<String, Any?>): ApiResult<SavePhotoToMemberResponseModel> {
        // The first argument comes from getPendingAction(), as in makeProfilePhoto and
        // deletePhoto.
        return api.savePhotoToMember(memberRepository.getPendingAction(), payload)
    }

    override suspend fun saveUploadedImageCount(value: Int) {
        // This is the same key that getUploadedImageCount reads, and fetchAllPhotos writes the
        // server count here.
        localStorage.putInt("member_uploaded_image_count", value)
    }

    override suspend fun makeProfilePhoto(index: Int): ApiResult<MakeProfilePhotoResponse> {
        return api.makeProfilePhoto(memberRepository.getPendingAction(), index)
    }
    /**
     * A named Function1 object, passed to ApiResult.map in fetchAllPhotos to convert the network
     * model.
     */
    private object MemberPhotosMapper : Function1<MemberPhotosNetworkModel, MemberPhotos> {
        override fun invoke(model: MemberPhotosNetworkModel): MemberPhotos {
            return model.toMemberPhotos()
        }
    }

    override suspend fun isPhotoLimitReached(): Boolean {
        // For example, a limit of 6 with 6 uploaded leaves 0, so this returns true, and a negative
        // remainder also counts as reached.
        return getRemainingPhotoUploadLimit() < 1
    }

    override suspend fun insertPendingPhoto(fileData: UploadablePhoto) {
        // The photo is converted to the store's model before adding, and getPendingPhotos converts
        // it back.
        pendingMemberPhotoDao.add(fileData.toPendingDaoModel())
    }

    override suspend fun uploadFile(
        filePath: String,
        payload: Map<String, String>
    ): ApiResult<FileUpload2NetworkModel> {
       return memberPhotoUploadApi.uploadPhoto(filePath, payload)
    }

    override suspend fun getRemainingPhotoUploadLimit(): Int {
        val totalUploadLimit = photoUploadDataProvider.getUploadLimit()
        // There is no clamping: a limit of 5 with a count of 2 gives 3, while a count of 7 gives
        // -2.
        return totalUploadLimit - getUploadedImageCount()
    }

    override suspend fun getPendingPhotos(): List<UploadablePhoto> {
        return pendingMemberPhotoDao.getAll().map { it.toUploadablePhoto() }
    }

    override suspend fun clearPendingPhotos() {
        pendingMemberPhotoDao.clearAll()
    }

    override suspend fun getUploadedImageCount() : Int {
        // Returns 0 when nothing has been stored yet.
        return localStorage.getInt("member_uploaded_image_count") ?: 0
    }

    override suspend fun deletePhoto(index: Int): ApiResult<PhotoDeleteResponseModel> {
       return api.deletePhoto(memberRepository.getPendingAction(), index)
    }
}
