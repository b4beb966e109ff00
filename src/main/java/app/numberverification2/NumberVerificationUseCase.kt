package app.numberverification2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.number_verification.NumberVerificationViewState
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.kmm.members.rog_usecase.data.repository.network.model.MireLixNetworkModel

/**
 * What the number verification screen does with the member's number: sending and verifying the
 * PIN, changing the number, the screen case of a reg type, the registration overview after a
 * verification, and the number details the screen keeps (dial code, number, country, the
 * "code-number" logger form, the verified flag and the registration logger).
 */
interface NumberVerificationUseCase {

    /** Sends a PIN to the request's number, with the reCAPTCHA token when there is one. */
    fun requestOtpWithCaptcha(request: RequestDataModel, captchaToken: String?): LiveData<Resource<Boolean>>

    /** Changes the member's contact number to the request's and sends a PIN to it. */
    fun sendVerificationRequest(request: RequestDataModel): LiveData<Resource<Boolean>>

    /** The screen case of a reg type (1001 first registration ... 1006 gamification). */
    fun getViewStateForCase(regType: Int): LiveData<NumberVerificationViewState>

    fun verifyOtp(request: VerifyOtpRequestDataModel): LiveData<Resource<Boolean>>

    /** The registration overview for the registration body, after the number is verified. */
    fun fetchMireLix(body: Map<String, String>): LiveData<Resource<MireLixNetworkModel>>

    /** Drops the session of the registration that the overview logged in with. */
    fun clearAuthSession()

    fun updateAuthToken(token: String)

    /** Splits a "Country (+code)" label. */
    fun parseCountryAndCode(combined: String): CountryAndCodeSeparated

    /** The number of digits a mobile number of the country in the "Country (+code)" label has. */
    fun getMobileLengthForCountry(countryLabel: String): Int

    /** True when [mobile] is a valid mobile number for [country] (its label or dial code). */
    fun isValidMobileNumber(country: String?, mobile: String?): Boolean

    fun setMobileStdCode(mobileStdCode: String)

    fun getSavedMobileStdCode(): String

    fun setLoggerMobile(loggerMobile: String)

    fun getSavedLoggerMobile(): String

    fun setMobileCountry(mobileCountry: String)

    fun getSavedMobileCountry(): String

    fun setMobileNumber(mobileNumber: String)

    fun getSavedMobileNumber(): String

    /** "Y" marks the number verified. */
    fun setVerifiedText(verifiedText: String?)

    fun isSavedFlagSet(): Boolean

    /** The registration logger the overview request carries; null clears it. */
    fun setSavedInfo(regLogger: String?)

    fun getSavedInfo(): String?

    /** The encrypted member reference the overview request carries. */
    fun getSavedEnc(): String
}
