/*
 * Implements the account-deletion service by forwarding each call to the injected repository, with
 * a few small adjustments. A null OTP becomes an empty string, the partner calls attach a token
 * read from preferences, and the country check reads the stored member info. Preferences are read
 * at call time on every call, so nothing is cached between calls.
 */
package app.accountdelete

import app.accountdeletion.network.AccountDeleteRepository
import com.zalvara.android.data.network.models.SendOtpForLoginModel
import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.parcelable_object.CommonPhotoUploadPojo
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_deletion.repo.AccountDeleteTrackingActions
import com.zalvara.android.feature.account_deletion.repo.network.model.AccountDeleteDataModel
import com.zalvara.android.feature.account_deletion.revamped.data.data_source.network.model.HideAccountResponse
import network.ApiResult
import javax.inject.Inject

class AccountDeleteServiceImpl @Inject constructor(accountDeleteRevampedAPI: AccountDeleteRepository,
                               private val prefs: IPreferenceHelper) : AccountDeleteService {
    /**
     * Every method below delegates to this one repository.
     */
    private val accountDeleteApi: AccountDeleteRepository = accountDeleteRevampedAPI
    override fun track(action: AccountDeleteTrackingActions, reason: String, subReason: String, remark: String) {
        accountDeleteApi.trackAccountDeletion(action, reason, subReason, remark)
    }

    // call network apis
    override suspend fun hideAccount(days: Int): ApiResult<GenericData<HideAccountResponse>> {
        return accountDeleteApi.hideAccountForDays(days)
    }

    override suspend fun deleteAccount(reason: String, subReason: String, remark: String, otp: String?): ApiResult<GenericData<AccountDeleteDataModel>> {
        // orEmpty turns a null otp into an empty string, so the repository always receives a
        // non-null value.
        return accountDeleteApi.deleteAccount(reason, subReason, remark, otp.orEmpty())
    }

    override suspend fun sendOtp(): ApiResult<GenericData<SendOtpForLoginModel>> {
        return accountDeleteApi.sendOtp()
    }

    override suspend fun submitFeedback(averageFeedback: String, suggestion: String, rating: String): ApiResult<Any> {
        return accountDeleteApi.submitFeedback(averageFeedback, suggestion, rating)
    }

    override suspend fun fetchDeleteReasons(): ApiResult<GenericData<Any>> {
        return accountDeleteApi.stopSalesCalls()
    }

    override fun isNonIndian(): Boolean {
        // A missing country becomes an empty string. Kotlin's lowercase uses the root locale, so
        // the result does not depend on the device language; for example "India" becomes "india".
        val memberCountry = prefs.getMemberInfo().country.orEmpty().lowercase()
        // Only an exact "india" after lowercasing gives false. An empty value or any other value,
        // including one with surrounding spaces, gives true.
        return when (memberCountry) {
            "india" -> false
            else -> true
        }
    }

    override suspend fun sendPartnerDescription(partnerIdentity: String, description: String): ApiResult<GenericData<Any>> {
        // The token is read fresh on each call and passed along with the partner data, and
        // uploadPartnerPhotos reads it the same way.
        val abcToken = prefs.getAbcToken()
        return accountDeleteApi.submitPartnerValidation(partnerIdentity, description, abcToken)
    }

    override suspend fun uploadPartnerPhotos(partnerIdentity: String, description: String, photoList: List<CommonPhotoUploadPojo>): ApiResult<GenericData<Any>> {
        val abcToken = prefs.getAbcToken()
        return accountDeleteApi.uploadPartnerPhotos(partnerIdentity, description, photoList, abcToken)
    }
}
