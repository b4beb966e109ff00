/*
 * Gives the account removal screens suspend calls that return results in ApiResult, so they never
 * touch the Retrofit service directly. Callers pass no member login or headers, so an
 * implementation has to supply those itself.
 */
package app.accountdeletion.network

import network.ApiResult
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountResponse

interface AccountDeleteRepository {

    suspend fun submitFeedback(
        averageFeedback: String,
        suggestion: String,
        rating: String
    ): ApiResult<Any>

    /**
     * Photo uploads take a deleteProfileToken, while partner validation takes an accessToken.
     */
    suspend fun uploadPartnerPhotos(
        partnerIdentity: String,
        description: String,
        photos: List<CommonPhotoUploadPojo>,
        deleteProfileToken: String,
    ): ApiResult<GenericData<Any>>

    /**
     * The OTP is passed as a plain string beside the reason fields.
     */
    suspend fun deleteAccount(
        reason: String,
        subReason: String,
        remark: String,
        otp: String
    ): ApiResult<GenericData<AccountDeleteDataModel>>

    /**
     * Not suspend, so it can be called from non-coroutine code; value2 defaults to null.
     */
    fun trackAccountDeletion(
        actions: AccountDeleteTrackingActions,
        eventName: String,
        value1: String?,
        value2: String? = null
    )

    suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>>

    suspend fun submitPartnerValidation(
        partnerIdentity: String,
        description: String,
        accessToken: String
    ): ApiResult<GenericData<Any>>

    suspend fun stopSalesCalls(): ApiResult<GenericData<Any>>
    /**
     * The number of days is the only input this call takes.
     */
    suspend fun hideAccountForDays(days: Int): ApiResult<GenericData<HideAccountResponse>>
}
