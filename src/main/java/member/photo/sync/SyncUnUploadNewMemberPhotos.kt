/*
 * Uploads each pending photo in order and counts the successes. The pending list is read and
 * cleared before any upload starts.
 */
package member.photo.sync

import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IUploadNewMemberPhoto
import kotlinx.coroutines.yield
import memberphoto.repository.MemberPhotoRepository

class SyncUnUploadNewMemberPhotos(
        private val uploadNewMemberPhoto: IUploadNewMemberPhoto,
        private val memberPhotoRepository: MemberPhotoRepository) : SyncUnUploadUseCase {

    override suspend fun sync(requestDTO: SyncUnUploadUseCase.RequestDTO): SyncUnUploadUseCase.ResponseDTO {
        var count = 0
        val arr = memberPhotoRepository.getPendingPhotos()
        //reset pending
        memberPhotoRepository.clearPendingPhotos()

        val total = arr.size

        arr.forEachIndexed { index, pending ->
            yield() // allows cancellation

            // The zero-based index is reported before each upload; for three photos, the calls are
            // (0,3), (1,3), (2,3).
            requestDTO.completedCallback?.invoke(index, total)

            val input = IUploadNewMemberPhoto.RequestDTO(pending)

            val output = uploadNewMemberPhoto.invoke(input)

            if (output.success) {
                count++
            }
        }
        return SyncUnUploadUseCase.ResponseDTO(successfulCount = count, total = total)
    }
}
