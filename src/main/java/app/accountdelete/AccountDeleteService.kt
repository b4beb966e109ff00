/*
 * Declares the account-deletion operations a caller needs: hiding or deleting the account,
 * requesting an OTP, sending feedback and partner details, fetching reasons, tracking and a
 * country check. The suspend members return ApiResult wrappers, which the caller must inspect for
 * success or failure.
 */
package app.accountdelete

import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountResponse
import network.ApiResult

interface AccountDeleteService {
    /**
     * Remark defaults to an empty string, so callers may leave it out, and implementations receive
     * that default.
     */
    fun track(action: AccountDeleteTrackingActions, reason: String, subReason: String, remark: String = "")

    // call network apis
    suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>>
    /**
     * A null otp is accepted here, and the implementation decides what value goes out in its
     * place.
     */
    suspend fun deleteAccount(reason: String, subReason: String, remark: String, otp: String?): ApiResult<GenericData<AccountDeleteDataModel>>
    suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>>
    suspend fun submitFeedback(averageFeedback: String, suggestion: String, rating: String): ApiResult<Any>
    suspend fun fetchDeleteReasons(): ApiResult<GenericData<Any>>
    fun isNonIndian(): Boolean

    suspend fun sendPartnerDescription(partnerIdentity: String, description: String): ApiResult<GenericData<Any>>
    suspend fun uploadPartnerPhotos(partnerIdentity: String, description: String, photoList: List<CommonPhotoUploadPojo>): ApiResult<GenericData<Any>>
}
