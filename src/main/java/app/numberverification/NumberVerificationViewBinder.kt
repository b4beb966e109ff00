/*
 * Extension functions on PrinoTixFragment that copy widget models from the shared presentation
 * layer onto views of the fragment's generated binding. Each function writes one widget or one
 * group container and sets only the view properties it names. Anything it does not set keeps its
 * earlier value. Visibility always maps to VISIBLE or GONE, never INVISIBLE, so hidden views give
 * up their layout space.
 */
package app.numberverification

import android.text.InputFilter
import android.view.View
import app.databinding.PrinoTixBinding as FragmentPrinoTixBinding
import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.PrinoTixFragment
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.VerificationStatus
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup
import com.yadavshaadi.android.R

fun PrinoTixFragment.bindTitle(binding: FragmentPrinoTixBinding, textViewWidget: TextViewWidget) {
    binding.tvTitle.text = textViewWidget.value
    binding.tvTitle.visibility = if(textViewWidget.isVisible) View.VISIBLE else View.GONE
}

fun PrinoTixFragment.bindSubtitle(binding: FragmentPrinoTixBinding, textViewWidget: TextViewWidget) {
    binding.tvSubtitle.text = textViewWidget.value
    binding.tvSubtitle.visibility = if(textViewWidget.isVisible) View.VISIBLE else View.GONE
}

/**
 * Clickability follows isEnabled, but the view's enabled state is left alone, so a disabled edit
 * link stops taking clicks without being drawn as disabled.
 */
fun PrinoTixFragment.bindEditMobileNumber(binding: FragmentPrinoTixBinding, textViewWidget: TextViewWidget) {
    binding.tvEditMobileNumber.text = textViewWidget.value
    binding.tvEditMobileNumber.visibility = if(textViewWidget.isVisible) View.VISIBLE else View.GONE
    binding.tvEditMobileNumber.isClickable = textViewWidget.isEnabled
}

fun PrinoTixFragment.bindEnterEditResendOtpVisibility(binding: FragmentPrinoTixBinding, widgetGroup: WidgetGroup) {
    binding.llEnterEditResendOtp.visibility = if(widgetGroup.isVisible) View.VISIBLE else View.GONE
}

/**
 * Sets the text only and leaves the view's visibility as it was.
 */
fun PrinoTixFragment.bindMobileNumberText(binding: FragmentPrinoTixBinding, textViewWidget: TextViewWidget){
    binding.tvMobileNumber.text = textViewWidget.value
}

/**
 * The filter array is replaced rather than appended to, so any other filters on etPin are dropped.
 * When maxLength is null, the existing filters stay. For example, a maxLength of 6 limits typed or
 * pasted PIN input to six characters.
 */
fun PrinoTixFragment.bindPinInputHint(binding: FragmentPrinoTixBinding, textInputWidgetData: TextInputWidgetData) {
    binding.tilPin.hint = textInputWidgetData.label
    textInputWidgetData.maxLength?.let { maxLength ->
        binding.etPin.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength.toInt()))
    }
}

fun PrinoTixFragment.bindSecondaryButton(binding: FragmentPrinoTixBinding, buttonWidgetData: ButtonWidgetData) {
    binding.btnSecondary.text = buttonWidgetData.value
    binding.btnSecondary.isEnabled = buttonWidgetData.isEnabled
}

/**
 * One text widget's visibility decides the whole container that holds the auto-read and
 * resend-timer views.
 */
fun PrinoTixFragment.bindAutoReadOtpVisibility(binding: FragmentPrinoTixBinding, textViewWidget: TextViewWidget){
    binding.llAutoReadingOtpAndResendtime.visibility = if(textViewWidget.isVisible) View.VISIBLE else View.GONE
}

fun PrinoTixFragment.bindPhonePrivacyVisibility(binding: FragmentPrinoTixBinding, widgetGroup: WidgetGroup) {
    binding.llPhonePrivacySetting.visibility = if(widgetGroup.isVisible) View.VISIBLE else View.GONE
}

/**
 * Shows only the phoneStatus field of the selected PrivacySelection value.
 */
fun PrinoTixFragment.bindPhonePrivacyText(binding: FragmentPrinoTixBinding, textViewWidget: SelectionWidgetData<PrivacySelection>){
    binding.tvPhonePrivacyStatus.text = textViewWidget.value.phoneStatus
}

fun PrinoTixFragment.bindNoteVisibility(binding: FragmentPrinoTixBinding, widgetGroup: WidgetGroup) {
    binding.llNoteAndDoThisLater.visibility = if(widgetGroup.isVisible) View.VISIBLE else View.GONE
}

fun PrinoTixFragment.bindPrimaryButton(binding: FragmentPrinoTixBinding, buttonWidgetData: ButtonWidgetData) {
    binding.btnPrimary.text = buttonWidgetData.value
    binding.btnPrimary.isEnabled = buttonWidgetData.isEnabled
}

/**
 * The widget value must exactly match a VerificationStatus constant name, e.g. "NUMBER_VERIFIED".
 * valueOf is case-sensitive and throws IllegalArgumentException for any other string; that
 * exception is caught, so the icon stays as it was. Statuses other than the two handled also leave
 * the background unchanged.
 */
fun PrinoTixFragment.bindVerifiedStatusIcon(binding: FragmentPrinoTixBinding, imageViewWidget: ImageViewWidget) {
    try {
        when(VerificationStatus.valueOf(imageViewWidget.value)){
            VerificationStatus.NUMBER_VERIFIED -> binding.ivVerifiedStatus.setBackgroundResource(R.drawable.verify_1)
            VerificationStatus.NUMBER_NOT_VERIFIED -> binding.ivVerifiedStatus.setBackgroundResource(R.drawable.phoneverify_settings)
            else -> {}
        }
    } catch (ex : IllegalArgumentException){
        // Do nothing
    }
}
