/*
 * Builds the ViewData snapshots that drive the number verification screen, as extension functions
 * on NumberVerificationViewModel that read localized text through its labelProvider. Each builder
 * creates every widget anew through the widget Factory.create calls, so a result never keeps
 * values from an earlier snapshot. In all builders except the default one, isPhoneVerified picks
 * the title label and sets the visibility of two groups that are always opposite: otpAreaGroup is
 * shown only while unverified, and privacySettingAreaGroup is shown only once verified. These
 * builders differ only in back-button visibility, the unverified title label, the status image,
 * subtitle visibility and privacyNoteGroup visibility. Every builder sets version to 1.
 */
package app.numberverification.state

import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup

/**
 * Extension functions on NumberVerificationViewModel to create widget data.
 */

/**
 * Creates default widget data.
 */
fun NumberVerificationViewModel.createDefaultWidgets(): ViewData {
    // Every widget comes from its factory without arguments, so text, images and visibility keep
    // whatever defaults those factories apply. The privacy selection gets a PrivacySelection made
    // of two empty strings and an empty options list, so nothing can be picked until another
    // builder supplies a list. Because version is also 1 here, version cannot tell this snapshot
    // apart from a filled one.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(),
        actionBarTitle = TextViewWidget.Factory.create(),
        phoneVerificationImage = ImageViewWidget.Factory.create(),
        title = TextViewWidget.Factory.create(),
        subtitle = TextViewWidget.Factory.create(),
        mobileNumberText = TextViewWidget.Factory.create(),
        editMobile = TextViewWidget.Factory.create(),
        otp = TextInputWidgetData.Factory.create(),
        autoReadOtpLoader = TextViewWidget.Factory.create(),
        verifyButton = ButtonWidgetData.Factory.create(),
        resendButton = ButtonWidgetData.Factory.create(),
        otpAreaGroup = WidgetGroup.Factory.create(),
        privacyNoteGroup = WidgetGroup.Factory.create(),
        privacySettingAreaGroup = WidgetGroup.Factory.create(),
        phonePrivacySelection = SelectionWidgetData.Factory.create(PrivacySelection("", ""), emptyList()),
        version = 1
    )
}

/**
 * Creates verification widgets.
 */
fun NumberVerificationViewModel.createVerificationWidgets(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    strRogPage: String?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // This is the only builder that takes strRogPage, and it uses it only for privacyNoteGroup,
    // which is visible only when strRogPage is null; an empty string still counts as present and
    // hides the note. The back button is hidden. The phone line joins stdCode and mobileNumber
    // with one space, so "91" and "12345" give "91 12345", and an empty stdCode leaves a leading
    // space. The privacy value is the first option whose isSelected equals true. For options
    // [A(isSelected=false), B(isSelected=true)] the value is B. With a null list, or when no
    // option is selected, the value falls back to the "Show All" selection, and the options are
    // the list or empty.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = false),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(
            image = if (isPhoneVerified) "NUMBER_VERIFIED" else "NUMBER_NOT_VERIFIED"
        ),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // In the verified branch, the title shows the PhoneNumberVerified label, and the
                // privacy setting area replaces the OTP area.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // While unverified, the title uses NumberVerificationSubtitle, which is the same
                // label the always-visible subtitle shows, so that text appears twice.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = true
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = strRogPage == null),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}

/**
 * Creates widgets for verified state.
 */
fun NumberVerificationViewModel.createVerifiedWidgets(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // The status image here is always NUMBER_VERIFIED, whatever isPhoneVerified says, but the
    // title and both area groups still follow the flag. With isPhoneVerified=false the screen
    // shows the verified image together with the OTP area and the NumberVerificationSubtitle
    // title. The back button is visible, the subtitle is always shown and privacyNoteGroup is
    // always hidden. Apart from the image, every field matches createVerificationWidgetsWithPin,
    // including the phone line format and the first-selected-or-"Show All" privacy value.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = true),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(image = "NUMBER_VERIFIED"),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // When verified, the title reads PhoneNumberVerified and matches the fixed
                // verified image above.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // When unverified, the title falls back to NumberVerificationSubtitle, repeating
                // the subtitle text, even though the image still shows the verified key.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = true
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}

/**
 * Creates verification widgets whose status icon follows the verification state.
 */
fun NumberVerificationViewModel.createVerificationWidgetsWithPin(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // The image key follows isPhoneVerified, which is the only field where this differs from
    // createVerifiedWidgets. Compared with createVerificationWidgets, the back button is visible
    // and privacyNoteGroup is always hidden, with no strRogPage check. For isPhoneVerified=true
    // the result has image NUMBER_VERIFIED, title PhoneNumberVerified, OTP area hidden and privacy
    // settings shown. For false it has NUMBER_NOT_VERIFIED, title NumberVerificationSubtitle, OTP
    // area shown and privacy settings hidden. The PIN input is always created with label
    // EnterPinLabel and maxLength 4.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = true),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(
            image = if (isPhoneVerified) "NUMBER_VERIFIED" else "NUMBER_NOT_VERIFIED"
        ),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // The verified title uses the same PhoneNumberVerified label as every other
                // builder, so the verified state looks the same across them.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // The unverified title uses NumberVerificationSubtitle, as in
                // createVerificationWidgets and createVerifiedWidgets.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = true
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}

/**
 * Creates settings verification widgets.
 */
fun NumberVerificationViewModel.createSettingsVerificationWidgets(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // Compared with createVerificationWidgetsWithPin, this builder changes two things: the
    // unverified title uses NumberVerificationSettingHeader, and the subtitle is visible only when
    // isPhoneVerified is true. For an unverified number you get image NUMBER_NOT_VERIFIED, the
    // setting header as title, a hidden subtitle, the OTP area and resend and verify buttons, and
    // hidden privacy settings. Once verified, the title, subtitle and privacy setting area match
    // the other verified snapshots. The back button is visible and privacyNoteGroup is always
    // hidden.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = true),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(
            image = if (isPhoneVerified) "NUMBER_VERIFIED" else "NUMBER_NOT_VERIFIED"
        ),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // The verified title is shared with the other builders, and in this builder the
                // subtitle also becomes visible in this state.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // The setting header label appears only here, and it stands alone because the
                // subtitle is hidden while unverified.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSettingHeader)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = isPhoneVerified
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}

/**
 * Creates mobile trust page widgets.
 */
fun NumberVerificationViewModel.createMobileTrustWidgets(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // The layout matches createSettingsVerificationWidgets field for field, except that the
    // unverified title uses MobileNumberTrustMessage. The subtitle is hidden until verified, the
    // back button is visible and privacyNoteGroup is always hidden. The autoReadOtpLoader text is
    // always visible, even when the OTP area is hidden for a verified number, so any hiding of
    // that loader rests on the group or the view.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = true),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(
            image = if (isPhoneVerified) "NUMBER_VERIFIED" else "NUMBER_NOT_VERIFIED"
        ),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // When verified, the trust message gives way to the common PhoneNumberVerified
                // title.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // MobileNumberTrustMessage is used only in this builder and only while unverified,
                // when the OTP area is visible.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.MobileNumberTrustMessage)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = isPhoneVerified
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}

/**
 * Creates verify mobile page widgets.
 */
fun NumberVerificationViewModel.createVerifyMobileWidgets(
    isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String,
    mobileNumber: String
): ViewData {
    // The back button is hidden here, the same as in createVerificationWidgets, but
    // privacyNoteGroup is always hidden instead of depending on strRogPage. The subtitle is
    // visible only once verified, and the unverified title uses VerifyMobileNumberMessage.
    // Otherwise the fields match createMobileTrustWidgets: the image follows the flag, the OTP and
    // privacy setting areas are mutually exclusive, and the phone line is stdCode, one space, then
    // mobileNumber. The privacy value is the first option flagged selected, or the "Show All"
    // selection when none is flagged or the list is null.
    return ViewData(
        actionBarBack = ImageViewWidget.Factory.create(isVisible = false),
        actionBarTitle = TextViewWidget.Factory.create(text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(
            image = if (isPhoneVerified) "NUMBER_VERIFIED" else "NUMBER_NOT_VERIFIED"
        ),
        title = TextViewWidget.Factory.create(
            text = if (isPhoneVerified) {
                // A verified number gets the same PhoneNumberVerified title as every other
                // builder.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
            } else {
                // VerifyMobileNumberMessage is used only in this builder, and only while the
                // number is unverified and the subtitle is hidden.
                labelProvider.getLabelText(INumberVerificationLabelProvider.Label.VerifyMobileNumberMessage)
            }
        ),
        subtitle = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle),
            isVisible = isPhoneVerified
        ),
        mobileNumberText = TextViewWidget.Factory.create(
            text = "$stdCode $mobileNumber"
        ),
        editMobile = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Edit)
        ),
        otp = TextInputWidgetData.Factory.create(
            label = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.EnterPinLabel),
            maxLength = 4L
        ),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.AutoReadOtp),
            isVisible = true
        ),
        verifyButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.Verify)
        ),
        resendButton = ButtonWidgetData.Factory.create(
            text = labelProvider.getLabelText(INumberVerificationLabelProvider.Label.RequestPin)
        ),
        phonePrivacySelection = SelectionWidgetData.Factory.create(
            value = privacySelectionList?.firstOrNull { it.isSelected == true }
                ?: PrivacySelection("Show All", "Only Premium Members", true, false, ""),
            options = privacySelectionList ?: emptyList()
        ),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        version = 1
    )
}
