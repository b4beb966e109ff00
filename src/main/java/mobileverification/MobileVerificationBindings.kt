package mobileverification

import android.text.InputFilter
import android.view.View
import androidx.fragment.app.Fragment
import app.lookup.options.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import databinding.EnterMobileBinding
import databinding.EnterOtpBinding

// How the mobile sign-up's scenes show the parts of its state (VerifyMobileViewBinder's callbacks).

/** The selected country code ("Name (+code)") and its error. */
fun Fragment.bindCountryCodeSelection(binding: EnterMobileBinding, data: SelectionWidgetData<Selection>) {
    binding.etMobileCountry.visibility = if (data.isVisible) View.VISIBLE else View.GONE
    binding.etMobileCountry.isEnabled = data.isEnabled
    binding.etMobileCountry.text = data.value.displayValue
    binding.etMobileCountry.error = data.validationError
}

/** The mobile number's label, length limit and error; the typed text stays the member's. */
fun Fragment.bindMobileNumber(binding: EnterMobileBinding, data: TextInputWidgetData) {
    binding.ilMobileNumber.visibility = if (data.isVisible) View.VISIBLE else View.GONE
    binding.ilMobileNumber.hint = data.label
    binding.ilMobileNumber.error = data.validationError
    binding.etMobileNumber.isEnabled = data.isEnabled
    data.maxLength?.let { binding.etMobileNumber.filters = arrayOf(InputFilter.LengthFilter(it.toInt())) }
    if (binding.etMobileNumber.text.toString() != data.value) {
        binding.etMobileNumber.setText(data.value)
    }
}

/** The submit-mobile button: its label and enabled state, the loader while the number is sent. */
fun Fragment.bindSubmitMobileButton(binding: EnterMobileBinding, isLoading: Boolean, data: ButtonWidgetData) {
    binding.mobileCta.visibility = if (data.isVisible) View.VISIBLE else View.GONE
    if (isLoading) {
        binding.mobileCta.showLoading()
    } else {
        binding.mobileCta.hideLoading()
        binding.mobileCta.binding.button.text = data.label
    }
    binding.setIsCtaEnabled(data.isEnabled)
    binding.executePendingBindings()
}

/** The OTP's error, shown under the digits. */
fun Fragment.bindOtpInput(binding: EnterOtpBinding, data: TextInputWidgetData) {
    val error = data.validationError
    if (!error.isNullOrEmpty()) {
        binding.tvErrorText.visibility = View.VISIBLE
        binding.tvErrorText.text = error
    }
}

/** The submit-OTP button's label, and an error (a wrong OTP, too many attempts) when there is one. */
fun Fragment.bindSubmitOtpButton(binding: EnterOtpBinding, isError: Boolean, errorData: String?, text: String) {
    binding.otpCta.binding.button.text = text
    if (isError) {
        binding.tvErrorText.visibility = View.VISIBLE
        binding.tvErrorText.text = errorData
    }
}

/** The resend-OTP link's visibility, enabled state and label. */
fun Fragment.bindResendOtp(binding: EnterOtpBinding, isVisible: Boolean, isEnabled: Boolean, text: String) {
    binding.tvResendOtpCountdown.visibility = if (isVisible) View.VISIBLE else View.GONE
    binding.tvResendOtpCountdown.isEnabled = isEnabled
    if (text.isNotEmpty()) binding.tvResendOtpCountdown.text = text
}
