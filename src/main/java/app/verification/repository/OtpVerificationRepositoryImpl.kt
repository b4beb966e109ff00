package app.verification.repository

import app.account.AccountRepository
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Data
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Metadata
import com.zalvara.kmm.members.number_verification.data.repository.network.model.SendOtpRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.Tpe
import com.zalvara.kmm.members.number_verification.data.repository.network.model.UpdateContactRequestModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestMetaDataModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestMetadataTpeModel
import com.zalvara.kmm.members.number_verification.data.repository.network.model.VerifyOtpRequestModel
import kotlinx.serialization.json.JsonObject
import otp.verification.OtpVerificationApi
import apiresult.ApiResult

class OtpVerificationRepositoryImpl(
    private val otpVerificationApi: OtpVerificationApi,
    private val memberRepository: AccountRepository,
) : OtpVerificationRepository{

    companion object

    override suspend fun sendOtp(
        mobileIsd: String,
        mobile: String,
        mobileCountry: String,
        captchaToken: String?,
        mobileVerified: Boolean
    ): ApiResult<JsonObject> {
        // mobile fills masked_mobile and mobileCountry fills the mobile field of Data.
        // updateContact uses the same mapping.
        val sendOtpRequestModel = SendOtpRequestModel(
            Data(isd = mobileIsd, masked_mobile = mobile, mobile = mobileCountry),
            Metadata(android_num_ver = mobileVerified, tag = "MOBILE_VERIFY_SMS_3"
                ,tpe = Tpe(cmc = "pin sent", mtd = "sms pin", pno = "1"), xCaptchaToken = captchaToken)
        )
        // Every call fetches the pending action from AccountRepository and sends it as the first
        // argument.
        return otpVerificationApi.sendOtp(memberRepository.getPendingAction(), sendOtpRequestModel)
    }

    override suspend fun verifyOtp(
        mobileIsd: String,
        mobile: String,
        pin: String
    ): ApiResult<JsonObject> {
        // ISD and number joined with a hyphen, e.g. "91" and "9876543210" give "91-9876543210".
        val wrapper = "$mobileIsd-$mobile"
        // The pin is sent twice: in the data model and again inside the tpe metadata.
        val otpVerificationModel = VerifyOtpRequestModel(VerifyOtpRequestDataModel(pin, wrapper, "verified"),
            VerifyOtpRequestMetaDataModel( VerifyOtpRequestMetadataTpeModel("Y", pin, "5", "mobile"), "5"))

        return otpVerificationApi.verifyOtp(memberRepository.getPendingAction(), otpVerificationModel)
    }

    override suspend fun updateContact(
        mobileIsd: String,
        mobile: String,
        mobileCountry: String
    ): ApiResult<JsonObject> {
        // Metadata has android_num_ver false and an empty tag, with no captcha token or tpe,
        // unlike sendOtp.
        val otpVerificationModel =
            UpdateContactRequestModel(
                data = Data(
                    isd = mobileIsd,
                    masked_mobile = mobile,
                    mobile = mobileCountry
                ), metadata = Metadata(android_num_ver = false,tag = ""))
        return otpVerificationApi.updateContact(memberRepository.getPendingAction(), otpVerificationModel)
    }
}
