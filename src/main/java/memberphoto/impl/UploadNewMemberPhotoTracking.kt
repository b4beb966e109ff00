/*
 * Turns a photo upload outcome into one tracking event. The request's success or error case picks
 * a status, and its file data and response fill a flat map. The map goes to the ResultCallback
 * together with a schema id. The call returns a successful response once the map is handed over.
 */
package memberphoto.impl

import apiresult.ApiSuccess
import app.account.AccountRepository
import app.callbacks.ResultCallback
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking
import javax.inject.Inject

/**
 * Sends the outcome of a member photo upload to the event tracker, as TrackPhotoCredential sends the
 * photo's credentials: the member, the photo's source and file, and the uploaded path or the error.
 */
class UploadNewMemberPhotoTracking @Inject constructor(
    private val tracker: ResultCallback,
    private val memberRepository: AccountRepository
) : IUploadNewMemberPhotoTracking {

    override suspend fun track(requestDTO: IUploadNewMemberPhotoTracking.RequestDTO): IUploadNewMemberPhotoTracking.ResponseDTO {
        // Status is "success" or the error's name in lower case, so a name TIMEOUT becomes
        // "timeout"; both cases supply file data and response the same way.
        val (status, photo, response) = when (requestDTO) {
            is IUploadNewMemberPhotoTracking.UploadSuccessEvent -> Triple("success", requestDTO.fileData, requestDTO.response)
            is IUploadNewMemberPhotoTracking.UploadErrorEvent -> Triple(requestDTO.error.name.lowercase(), requestDTO.fileData, requestDTO.response)
        }
        // uploaded_path is filled only when the response is an ApiSuccess; for any other response
        // the key maps to null.
        tracker.onResponse(
            mapOf(
                "platform" to "native-android",
                "memberlogin" to memberRepository.getPendingAction(),
                "status" to status,
                "medium" to photo.medium,
                "file_path" to photo.filePath,
                "uploaded_path" to (response as? ApiSuccess)?.data?.path,
                "evt_ref" to photo.eventRef,
                "evt_loc" to photo.eventLoc
            ),
            "iglu:com.zalvara/upload_new_member_photo/jsonschema/1-0-0"
        )
        // The result reports success without looking at anything the tracker returns.
        return IUploadNewMemberPhotoTracking.ResponseDTO(success = true)
    }
}
