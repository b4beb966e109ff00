/*
 * Resolves each label that the shared number-verification label provider asks for into display
 * text. getLabelText picks one resource id from StringConstants for the requested Label and passes
 * it to the injected IStringLoader through loadString. Nothing is cached, so every call loads the
 * string again.
 */
package app.numberverification

import app.strings.StringConstants
import com.zalvara.android.utils.stringloader.IStringLoader
import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider

/**
 * Holds no state besides the two injected collaborators, and the label-to-resource mapping lives
 * entirely in getLabelText.
 */
class NumberVerificationLabels(
    private val strLoader: IStringLoader,
    private val strConstants: StringConstants
): INumberVerificationLabelProvider {

    /**
     * The when is an expression with no else branch, so it must cover every Label. Adding a Label
     * entry stops compilation here until that entry gets a mapping.
     */
    override fun getLabelText(key: INumberVerificationLabelProvider.Label): String {
        return when(key) {
            INumberVerificationLabelProvider.Label.NumberVerificationSettingHeader -> strLoader.loadString(strConstants.getString_Local_0336())
            INumberVerificationLabelProvider.Label.PhoneNumberVerified -> strLoader.loadString(strConstants.getString_Local_0290())
            INumberVerificationLabelProvider.Label.NumberVerificationSubtitle -> strLoader.loadString(strConstants.getString_Z79())
            INumberVerificationLabelProvider.Label.Edit -> strLoader.loadString(strConstants.getString_locale_0085())
            INumberVerificationLabelProvider.Label.EnterPinLabel -> strLoader.loadString(strConstants.getString_locale_0394())
            INumberVerificationLabelProvider.Label.AutoReadOtp -> strLoader.loadString(strConstants.getString_locale_0295())
            INumberVerificationLabelProvider.Label.RequestPin -> strLoader.loadString(strConstants.getString_locale_0350())
            INumberVerificationLabelProvider.Label.Verify -> strLoader.loadString(strConstants.getString_locale_0375())
            INumberVerificationLabelProvider.Label.VerifyContactDetails -> strLoader.loadString(strConstants.getString_external_0064())
            INumberVerificationLabelProvider.Label.MobileNumberTrustMessage -> strLoader.loadString(strConstants.getString_locale_0299())
            INumberVerificationLabelProvider.Label.VerifyMobileNumberMessage -> strLoader.loadString(strConstants.getString_locale_0041())
            INumberVerificationLabelProvider.Label.ResendPin -> strLoader.loadString(strConstants.getString_locale_0362())
            INumberVerificationLabelProvider.Label.ValidPinError -> strLoader.loadString(strConstants.getString_13())
            INumberVerificationLabelProvider.Label.VerifyOtpErrorMsg -> strLoader.loadString(strConstants.getString_locale_0286())
            INumberVerificationLabelProvider.Label.ExitFromActivity -> strLoader.loadString(strConstants.getString_locale_0160())
            INumberVerificationLabelProvider.Label.PinSentToMobile -> strLoader.loadString(strConstants.getString_locale_0321())
        }
    }

    /**
     * Member extension on IStringLoader, usable only where this class is in scope. It forwards the
     * id to getStringResource unchanged, so what comes back for an unknown id is up to the loader.
     */
    fun IStringLoader.loadString(resource: Int): String {
        return getStringResource(resource)
    }
}
