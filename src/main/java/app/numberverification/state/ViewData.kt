/*
 * Holds the widget models for the number verification screen: action bar, image, title texts, the
 * OTP area with its input, loader, and verify and resend buttons, and the privacy note and
 * selection groups. It is a VersionedEvent, so it must supply a version number.
 */
package app.numberverification.state

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * As a data class, copy can replace one widget and keep the rest. Equality covers every field,
 * version included, so two instances that differ only in version are not equal.
 */
data class ViewData(
    val actionBarBack: ImageViewWidget,
    val actionBarTitle: TextViewWidget,
    val phoneVerificationImage: ImageViewWidget,
    val title: TextViewWidget,
    val subtitle: TextViewWidget,
    val mobileNumberText: TextViewWidget,
    val editMobile: TextViewWidget,
    val otpAreaGroup: WidgetGroup,
    val otp: TextInputWidgetData,
    val autoReadOtpLoader: TextViewWidget,
    val verifyButton: ButtonWidgetData,
    val resendButton: ButtonWidgetData,
    val privacyNoteGroup: WidgetGroup,
    val privacySettingAreaGroup: WidgetGroup,
    val phonePrivacySelection: SelectionWidgetData<PrivacySelection>,
    override val version: Int
): VersionedEvent()
