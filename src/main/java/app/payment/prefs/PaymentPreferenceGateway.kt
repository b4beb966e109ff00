/*
 * Implements the payment flow's state interface by reading and writing app preferences on each
 * access. Nothing is cached, so every getter reflects the stored value at the moment of the call.
 * Most members forward to the preference helper, while the in-progress check and the error handler
 * use raw preference keys.
 */
package app.payment.prefs

import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase
import app.payment.flow.PaymentFlowState
import javax.inject.Inject

/**
 * Bridges app preference/persistence to the module's [PaymentFlowState].
 */
class PaymentPreferenceGateway @Inject constructor(
    private val prefsHelper: AppPreferenceHelper,
    private val preferenceUtil: PreferenceUtil
) : PaymentFlowState {

    /**
     * Returns an empty string when the premium status is null.
     */
    override val paymentOrderId: String
        get() = prefsHelper.memberInfo.premiumStatus.orEmpty()

    override val upiVpa: String
        get() = prefsHelper.paymentSupportContactNo

    /**
     * Reads the boolean stored under this key on every call.
     */
    override fun isPaymentInProgress(): Boolean =
        preferenceUtil.getBooleanPreference("is_renew_membership")

    /**
     * True whenever the member is not premium.
     */
    override fun isMandateOrder(): Boolean = !prefsHelper.isMemberPremium()

    /**
     * Stores the given value under the cartId key, replacing any earlier one.
     */
    override fun onPaymentError(value: String) {
        preferenceUtil.editor.putString("cartId", value).apply()
    }

    /**
     * Reports completion from the consumption-payment setting rather than from any order state.
     */
    override fun isPaymentCompleted(): Boolean = prefsHelper.enableConsumptionPayment()

    override val accessToken: String
        get() = prefsHelper.abcToken

    override fun getConsumptionPaymentPageName(): ConsumptionPaymentFlowUseCase.ConsumptionPageName =
        prefsHelper.consumptionPaymentPageName

    override val memberLogin: String
        get() = prefsHelper.getMemberLogin()

    override val paymentSessionId: String
        get() = prefsHelper.paymentSessionId

    override val paymentTrackingId: String
        get() = prefsHelper.paymentTrackingId
}
