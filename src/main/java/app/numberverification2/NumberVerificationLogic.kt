package app.numberverification2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import apiresult.ApiError
import apiresult.ApiLoading
import apiresult.ApiResult
import apiresult.ApiSuccess
import app.members.countryphone.CountryPhoneCodeStore
import app.mirelix.MireLixUseCase
import app.verification.repository.OtpVerificationRepository
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.number_verification.NumberVerificationViewState
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel
import kotlinx.coroutines.Dispatchers

/**
 * The number verification screen's work (NewNumberVerificationActivity through
 * NumberVerificationViewModel2): the PIN is sent, the contact changed and the PIN verified over the
 * member's OTP endpoints (OtpVerificationRepository); the member's number, its country and dial code,
 * the "code-number" logger form, the verified flag and the registration values are kept in the
 * member's preferences.
 */
class NumberVerificationLogic(
    private val otpVerificationRepository: OtpVerificationRepository,
    private val preferenceHelper: IPreferenceHelper,
    private val countryPhoneCodeStore: CountryPhoneCodeStore,
    private val mireLixUseCase: MireLixUseCase,
) : NumberVerificationUseCase {

    override fun requestOtpWithCaptcha(request: RequestDataModel, captchaToken: String?): LiveData<Resource<Boolean>> =
        call {
            otpVerificationRepository.sendOtp(
                request.countryCode.orEmpty(), request.mobileNumber.orEmpty(), request.country.orEmpty(),
                captchaToken, isSavedFlagSet(),
            )
        }

    override fun sendVerificationRequest(request: RequestDataModel): LiveData<Resource<Boolean>> =
        call {
            otpVerificationRepository.updateContact(
                request.countryCode.orEmpty(), request.mobileNumber.orEmpty(), request.country.orEmpty(),
            )
        }

    override fun getViewStateForCase(regType: Int): LiveData<NumberVerificationViewState> =
        liveData {
            emit(
                when (regType) {
                    1002 -> NumberVerificationViewState.USER_CLICKED_ON_VERIFY_PAGE
                    1003 -> NumberVerificationViewState.VERIFY_NUMBER_AS_STOP_PAGE
                    1004 -> NumberVerificationViewState.USER_CLICKED_ON_NUBERSETTING
                    1005 -> NumberVerificationViewState.HIDE_LATER_PRIVACY
                    1006 -> NumberVerificationViewState.NUMBER_VERIFY_GAMIFICATION
                    else -> NumberVerificationViewState.FIRST_TIME_REG_USER
                }
            )
        }

    /** The request names the number as "code-number". */
    override fun verifyOtp(request: VerifyOtpRequestDataModel): LiveData<Resource<Boolean>> =
        call {
            otpVerificationRepository.verifyOtp(
                request.verifiedNumber.substringBefore('-'), request.verifiedNumber.substringAfter('-'), request.pin,
            )
        }

    override fun fetchMireLix(body: Map<String, String>): LiveData<Resource<MireLixNetworkModel>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading())
            val model = runCatching { mireLixUseCase.fetchOverview(body) }.getOrNull()
            emit(if (model != null) Resource.success(model) else Resource.error())
        }

    override fun clearAuthSession() {
        preferenceHelper.setRegLogger(null)
        preferenceHelper.setEnc(null)
    }

    override fun updateAuthToken(token: String) {
        preferenceHelper.setAbcToken(token)
    }

    /** "India (+91)" gives India and +91; a label without a code gives the label and no code. */
    override fun parseCountryAndCode(combined: String): CountryAndCodeSeparated {
        val open = combined.lastIndexOf('(')
        if (open < 0) return CountryAndCodeSeparated(combined.trim(), "")
        return CountryAndCodeSeparated(
            combined.substring(0, open).trim(),
            combined.substring(open + 1).substringBefore(')').trim(),
        )
    }

    /** The longest number the label's dial code takes (10 when the code is not known). */
    override fun getMobileLengthForCountry(countryLabel: String): Int =
        dialCode(countryLabel)?.let(::phoneCode)?.maxLength?.toInt() ?: DEFAULT_LENGTHS.last.toInt()

    /**
     * Digits only, not starting with 0 (an Indian number with 6 to 9), as long as the country's dial
     * code allows (7 to 10 digits when the code is not known).
     */
    override fun isValidMobileNumber(country: String?, mobile: String?): Boolean {
        val number = mobile?.trim().orEmpty()
        if (number.isEmpty() || !number.all { it.isDigit() } || number.first() == '0') return false
        val code = country?.let(::dialCode)
        if (code == 91L && number.first() !in '6'..'9') return false
        val range = code?.let(::phoneCode)?.let { it.minLength..it.maxLength } ?: DEFAULT_LENGTHS
        return number.length.toLong() in range
    }

    override fun setMobileStdCode(mobileStdCode: String) = preferenceHelper.setMobileSTDCode(mobileStdCode)

    override fun getSavedMobileStdCode(): String = preferenceHelper.getMobileSTDCode().orEmpty()

    override fun setLoggerMobile(loggerMobile: String) = preferenceHelper.setLoggerMobile(loggerMobile)

    override fun getSavedLoggerMobile(): String = preferenceHelper.getLoggerMobile().orEmpty()

    override fun setMobileCountry(mobileCountry: String) = preferenceHelper.setMobileCountry(mobileCountry)

    override fun getSavedMobileCountry(): String = preferenceHelper.getMobileCountry().orEmpty()

    override fun setMobileNumber(mobileNumber: String) = preferenceHelper.setMobileNumber(mobileNumber)

    override fun getSavedMobileNumber(): String = preferenceHelper.getMobileNumber().orEmpty()

    override fun setVerifiedText(verifiedText: String?) = preferenceHelper.setMobileVerified(verifiedText)

    override fun isSavedFlagSet(): Boolean = preferenceHelper.getMobileVerified() == "Y"

    override fun setSavedInfo(regLogger: String?) = preferenceHelper.setRegLogger(regLogger)

    override fun getSavedInfo(): String? = preferenceHelper.getRegLogger()

    override fun getSavedEnc(): String = preferenceHelper.getEnc().orEmpty()

    /** Loading, then the call's outcome: success, or the server's message. */
    private fun call(block: suspend () -> ApiResult<*>): LiveData<Resource<Boolean>> =
        liveData(Dispatchers.IO) {
            emit(Resource.loading())
            val result = runCatching { block() }.getOrElse { return@liveData emit(Resource.error(it.message)) }
            emit(
                when (result) {
                    is ApiSuccess -> Resource.success(true)
                    is ApiLoading -> Resource.loading()
                    is ApiError -> Resource.unsuccessful(Resource.Error(code = result.code, message = result.message))
                    else -> Resource.error<Boolean>(result.message).also { it.errorModel = Resource.Error(message = result.message) }
                }
            )
        }

    /** The digits of a dial code ("+91", "India (+91)"), or null. */
    private fun dialCode(label: String): Long? =
        (if ('(' in label) parseCountryAndCode(label).countryCode else label).filter { it.isDigit() }.toLongOrNull()

    /** The stored lengths of a dial code's numbers, when the store has them. */
    private fun phoneCode(code: Long) = runCatching { countryPhoneCodeStore.getCountryPhoneCode(code) }.getOrNull()

    private companion object {
        val DEFAULT_LENGTHS = 7L..10L
    }
}
