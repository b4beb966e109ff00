package app.numberverification2

import androidx.lifecycle.LiveData

import com.zalvara.android.data.number_verification.RequestDataModel
import com.zalvara.android.data.number_verification.VerifyOtpRequestDataModel
import com.zalvara.android.data.number_verification.data_models.CountryAndCodeSeparated

interface NumberVerificationViewModel {


    /**
     * Not suspending, unlike verifyNumber, though both take a RequestDataModel.
     */
    fun sendVerificationRequest(request: RequestDataModel)

    val stateLiveData: LiveData<NumberVerificationState>

    /**
     * Suspending, so it must be called from a coroutine.
     */
    suspend fun verifyNumber(requestDataModel: RequestDataModel)

    fun splitCountryAndCode(combinedString: String):CountryAndCodeSeparated


    fun setLoading(loading1: Boolean)

    /**
     * May return null.
     */
    fun getEnc():String?

    fun getMobileVerified(): Boolean

    fun resetState()

    suspend fun resendOtp()

    fun setAbcToken(token: String)

    fun updateRegistrationParams(params: Map<String, String>)

    fun showError(s: String)

    fun setOtpResendCount(count: Int)
    fun verifyOtp(requestDataModel: VerifyOtpRequestDataModel)

    fun setNumberEditAreaVisible(visible: Boolean)

    /**
     * Takes a nullable string, while getMobileVerified returns a Boolean.
     */
    fun setMobileVerified(mobileVerified: String?)

    fun setLoggerMobile(token: String)

    fun getCountryCode(): String

    var mobileCountry: String
    var mobileNumber: String

    /**
     * Country comes first, matching the mobileCountry and mobileNumber pair.
     */
    fun isValidMobileNumber(country: String,mobile: String): Boolean

    var regLogger: String


}
