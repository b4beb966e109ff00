/*
 * Takes a member's photo through storage, optional download, compression and upload, and reports
 * the outcome as a ResponseDTO. The photo is first inserted as pending. A path that is an HTTP URL
 * is downloaded to get a local file, and any other path is used as is. The local file is
 * compressed, and the compressed file is uploaded with session, device and event parameters. Each
 * step feeds its output path into the next, so the order can't change. Most failures track an
 * error event before returning a failed response, while success tracks an event and passes the
 * compression map to the credential tracker.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import app.device.DeviceConstants
import app.device.PlatformIdMapper
import app.files2.isHttpUrl
import app.photo.tracking.PhotoCredentialTracker
import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo_tracking.usecase.IUploadNewMemberPhotoTracking
import image.processing.ImageProcessor
import app.account.AccountRepository
import member.session.MemberSessionData
import memberphoto.repository.MemberPhotoRepository
import apiresult.ApiSuccess
import networkresult.ErrorInfo

class UploadNewMemberPhoto2(
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: ImageProcessor,
    private val platformIdMapping: PlatformIdMapper,
    private val apiDomains: MemberSessionData,
    private val memberRepository: AccountRepository,
    private val uploadNewMemberPhotoTracking: IUploadNewMemberPhotoTracking,
    private val iTrackPhotoCredential: PhotoCredentialTracker,
    private val iNetworkConnectivityProvider: ErrorInfo,
) : IUploadNewMemberPhoto {

    /**
     * Passed unchanged as the second argument to compressImage on every call.
     */
    private val maxImageSize = 80
    private val logTag = "UploadNewMemberPhoto"

    /**
     * Hands the photo's original filePath, never a downloaded or compressed path, to
     * savePendingPhoto; called after a missing download file or a failed compression.
     */
    private suspend fun storePhoto(fileData: UploadablePhoto) {
        memberPhotoRepository.savePendingPhoto(fileData.filePath)
    }

    override suspend fun invoke(requestDTO: IUploadNewMemberPhoto.RequestDTO): IUploadNewMemberPhoto.ResponseDTO {
        val photo = requestDTO.uploadablePhoto

        // store photo
        memberPhotoRepository.insertPendingPhoto(photo)

        // download the file if path is a URL
        var filePath: String? = null
        // Paths that aren't HTTP URLs are taken to be local files and go straight to compression.
        if (photo.filePath.isHttpUrl()) {
            when (val result = imageDownloader.download(photo.filePath)) {
                is IImageDownloader.Success -> {
                    filePath = result.filePath
                }

                is IImageDownloader.Error -> {
                    // Only FILE_NOT_FOUND is tracked and stored; any other download error leaves
                    // filePath null and falls through to IMAGE_DOWNLOAD_FAIL with no tracking
                    // event.
                    if (result.error == IImageDownloader.Errors.FILE_NOT_FOUND) {
                        uploadNewMemberPhotoTracking.track(
                            IUploadNewMemberPhotoTracking.UploadErrorEvent(
                                IUploadNewMemberPhotoTracking.ERROR.FILE_NOT_FOUND,
                                photo
                            )
                        )
                        storePhoto(photo)
                    }
                }
            }
        } else {
            filePath = photo.filePath
        }

        // Reached with null only when the download returned an Error, whatever its kind.
        if (filePath == null) {
            return IUploadNewMemberPhoto.ResponseDTO(
                success = false,
                error = IUploadNewMemberPhoto.Errors.IMAGE_DOWNLOAD_FAIL
            )
        }

        val compressResult = imageCompressor.compressImage(filePath, maxImageSize)
        // A null map or a missing key gives a null value, and toString turns that into the text
        // "null", so the failure check below compares strings.
        val imagePath = compressResult?.get("key_local_file_path").toString()

        if (imagePath == "null") {
            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoTracking.UploadErrorEvent(
                    IUploadNewMemberPhotoTracking.ERROR.IMAGE_COMPRESS_FAIL,
                    photo
                )
            )
            storePhoto(photo)
            return IUploadNewMemberPhoto.ResponseDTO(
                success = false,
                error = IUploadNewMemberPhoto.Errors.IMAGE_COMPRESS_FAIL
            )
        }

        // memberName is joined directly to "v1/photo/uploads" with no separator added. Null values
        // such as a missing medium become empty strings through orEmpty before the upload.
        val paramsToCall = mapOf(
            "memberlogin" to memberRepository.getPendingAction(),
            "posted_url" to apiDomains.memberName + "v1/photo/uploads",
            "entry_point_referrer" to photo.eventRef,
            "landing_page_name" to "app-native-android",
            "landing_page_url" to photo.eventLoc,
            "medium" to photo.medium,
            "platform" to platformIdMapping.mapObject(deviceConstants.platformId.toInt())
        )

        val uploadedPhotoResp = memberPhotoRepository.uploadFile(imagePath, paramsToCall.mapValues { it.value.orEmpty() })

        if (uploadedPhotoResp is ApiSuccess) {

            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoTracking.UploadSuccessEvent(
                    photo,
                    uploadedPhotoResp
                )
            )

            // The compression map is changed in place to add the uploaded path and the
            // connectivity code and message before it goes to the credential tracker.
            if (compressResult != null) {
                compressResult["file_path"] = uploadedPhotoResp.data.path
                compressResult["up_speed"] = iNetworkConnectivityProvider.code
                compressResult["network"] = iNetworkConnectivityProvider.message
            }
            iTrackPhotoCredential(PhotoCredentialTracker.RequestDTO(compressResult))

            // Like storePhoto, this saves the original filePath, so success and the earlier
            // failures end with the same repository call.
            memberPhotoRepository.savePendingPhoto(photo.filePath)

        } else {
            uploadNewMemberPhotoTracking.track(
                IUploadNewMemberPhotoTracking.UploadErrorEvent(
                    IUploadNewMemberPhotoTracking.ERROR.UPLOAD_API_ERROR,
                    photo,
                    uploadedPhotoResp
                )
            )
            // Unlike the download and compression failures, a failed upload doesn't call
            // savePendingPhoto.
            return IUploadNewMemberPhoto.ResponseDTO(
                success = false,
                error = IUploadNewMemberPhoto.Errors.IMAGE_UPLOAD_FAIL
            )
        }

        return IUploadNewMemberPhoto.ResponseDTO(success = true)
    }
}
