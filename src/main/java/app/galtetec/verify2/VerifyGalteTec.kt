/*
 * Verifies an uploaded proof in two steps. It uploads the request's photo for the member ID stored
 * in preferences, then sends the returned server path to the verification repository, with the
 * same access token both times. Any non-success result from either call, or an unverified success,
 * becomes Failed.
 */
package app.galtetec.verify2

import apiresult.ApiFailure
import apiresult.ApiSuccess
import com.zalvara.android.data.preference.IPreferenceHelper
import fileupload.FileUploadRepository
import com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.VerifyGalteTecRepository

class VerifyGalteTec (
    private val prefs : IPreferenceHelper,
    private val fileUploadRepo : FileUploadRepository,
    private val verifyGalteTecRepo : VerifyGalteTecRepository
) : VerifyUseCase {
    override suspend fun invoke(requestDTO : RequestDTO) : VerifyResult {

        val default_error_msg = "Something went wrong"

        val uploadResult = fileUploadRepo.upload(
            prefs.memberId,
            requestDTO.fileData.copy(
                filePath = requestDTO.fileData.filePath
            ),
            accessToken = requestDTO.accessToken
        )

        // api failure
        if (uploadResult !is ApiSuccess)
            // Any non-success upload result stops here, so verification never runs without a
            // server path; a null message falls back to the default text.
            return Failed(uploadResult.message?:default_error_msg)

        // api success, safe to assume uploadResult.data.fileServerPath is valid.

        val verifyResult = verifyGalteTecRepo.verifyGalteTec(
            prefs.memberId,
            requestDTO.randomKey,
            uploadResult.data.fileServerPath,
            requestDTO.medium,
            "Others",
            accessToken = requestDTO.accessToken
        )

        return when (verifyResult) {
            is ApiSuccess -> {
                // A successful call with verified false still fails, using the default message.
                if(verifyResult.data.verified) {
                    VerifySuccess
                }
                else {
                    Failed(default_error_msg)
                }
            }
            is ApiFailure -> {
                // ApiFailure reads its text from errorInfo; other non-success results use message.
                Failed(verifyResult.errorInfo?.message ?: default_error_msg)
            }
            else -> Failed(verifyResult.message ?: default_error_msg)
        }
    }
}
