/*
 * Runs the member photo pipeline: it registers the photo as pending, gets a local file by
 * downloading http URLs, compresses it, uploads it, then attaches the uploaded server path to the
 * member. Each stage returns early with a failed ResponseDTO carrying that stage's error, so only
 * one error is reported and later stages are skipped. insertPendingPhoto runs first.
 * savePendingPhoto is then called with the original path when the remote file is missing, when
 * compression fails, and after a successful member save.
 */
package com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.model.UploadablePhoto
import app.device.DeviceConstants
import app.files2.isHttpUrl
import image.processing.ImageProcessor
import fileupload.FileUploadRepository
import app.account.AccountRepository
import memberphoto.repository.MemberPhotoRepository
import apiresult.ApiSuccess

class UploadNewMemberPhoto(
    private val memberRepository: AccountRepository,
    private val fileUploadRepository: FileUploadRepository,
    private val deviceConstants: DeviceConstants,
    private val memberPhotoRepository: MemberPhotoRepository,
    private val imageDownloader: IImageDownloader,
    private val imageCompressor: ImageProcessor,
) : IUploadNewMemberPhoto {

    private val compressQuality: Int = 80
    private val tag = "UploadNewMemberPhoto"

    private suspend fun saveLocalPath(fileData: UploadablePhoto) {
        memberPhotoRepository.savePendingPhoto(fileData.filePath)
    }

    override suspend fun invoke(requestDTO: IUploadNewMemberPhoto.RequestDTO): IUploadNewMemberPhoto.ResponseDTO {
        val uploadablePhoto = requestDTO.uploadablePhoto
        // Called before any stage can fail, so it runs even when the download, compression or
        // upload later returns early.
        memberPhotoRepository.insertPendingPhoto(uploadablePhoto)

        // Image 1. If start with 'http' download it
        // 2. Once downloaded pass to compressImage
        // 3. Upload it to server to get url
        // 4. Save with member data

        val localFilePath : String? = if(uploadablePhoto.filePath.isHttpUrl()){
            when(val downloadResult = imageDownloader.download(uploadablePhoto.filePath)){
                is IImageDownloader.Success -> {
                    downloadResult.filePath
                }
                is IImageDownloader.Error -> {
                    if(downloadResult.error == IImageDownloader.Errors.FILE_NOT_FOUND){
                        // Only show Gallery actual photo not exists, else ignore it cause of network unavailable
                        saveLocalPath(uploadablePhoto)
                    }
                    null
                }
            }
        }else{
            uploadablePhoto.filePath
        }

        // null comes only from a download error, either FILE_NOT_FOUND or INTERNET_ERROR; a
        // non-http path passes through unchanged.
        if(localFilePath == null){
            return IUploadNewMemberPhoto.ResponseDTO(success = false, error = IUploadNewMemberPhoto.Errors.IMAGE_DOWNLOAD_FAIL)
        }

        val compressResult = imageCompressor.compressImage(
            localFilePath,
            compressQuality
        )

        // Handle error
        val compressFileName = compressResult?.get("key_local_file_path")?.toString() ?: "null"

        // The "null" string covers three cases: compressResult is null, it lacks
        // key_local_file_path, or that value prints as null. For example, a null result makes the
        // safe call yield null, so the elvis gives "null", and this branch records the original
        // path and fails.
        if(compressFileName == "null"){
            saveLocalPath(uploadablePhoto)
            return IUploadNewMemberPhoto.ResponseDTO(success = false, error = IUploadNewMemberPhoto.Errors.IMAGE_COMPRESS_FAIL)
        }

        // Fetched only after compression succeeds, and passed as-is to upload.
        val pendingAction = memberRepository.getPendingAction()

        // Only the path changes: the upload sends the compressed file, while uploadablePhoto keeps
        // the original path later passed to savePendingPhoto.
        val fileData = uploadablePhoto.copy(
            filePath = compressFileName
        )

        val apiResult = fileUploadRepository.upload(
            pendingAction, fileData
        )
        // Any result other than ApiSuccess ends with IMAGE_UPLOAD_FAIL. On success, data.photos
        // lists just the one new fileServerPath, and eventRef fills both event_referrer and
        // entry_point_referrer.
        if(apiResult is ApiSuccess){
            val member = mapOf(
                "data" to mapOf(
                    "photos" to listOf(
                        apiResult.data.fileServerPath
                    )
                ),
                "metadata" to mapOf(
                    "event_loc" to uploadablePhoto.eventLoc,
                    "event_referrer" to uploadablePhoto.eventRef,
                    "tpe" to mapOf(
                        "entry_point_referrer" to uploadablePhoto.eventRef,
                        "landing_page_name" to "app-native-android",
                        "landing_page_url" to uploadablePhoto.eventLoc,
                        "medium" to uploadablePhoto.medium,
                        "photo_track" to "Y",
                        "platform" to deviceConstants.platformId,
                        "posted_url" to apiResult.data.uploadedApiUrl
                    )
                )
            )

            val memberPhotoResult = memberPhotoRepository.savePhotoToMember(member)
            if(memberPhotoResult is ApiSuccess){
                // Records the original path, not compressFileName; a failed save skips this and
                // reports IMAGE_SAVE_FAIL.
                memberPhotoRepository.savePendingPhoto(uploadablePhoto.filePath)
            }else{
                return IUploadNewMemberPhoto.ResponseDTO(
                    success = false,
                    error = IUploadNewMemberPhoto.Errors.IMAGE_SAVE_FAIL
                )
            }
        }else{
            return IUploadNewMemberPhoto.ResponseDTO(
                success = false,
                error = IUploadNewMemberPhoto.Errors.IMAGE_UPLOAD_FAIL
            )
        }

        // Reached only when both the upload and the member save return ApiSuccess.
        return IUploadNewMemberPhoto.ResponseDTO(
            success = true
        )
    }
}
