/*
 * Pushes each part of a ViewData snapshot into optional per-widget callbacks, which a screen
 * assigns before binding. bindViewData compares the incoming snapshot's version with the one
 * stored from the last bind. On the first call, or when the incoming version is lower, it calls
 * every callback through applyViewData. When the incoming version is higher, it passes each
 * old/new pair, with a block invoking the matching callback, to ViewDataBinder.applyIfChanged. The
 * stored snapshot is the only state shared between calls, and every later call is compared against
 * it.
 */
package app.prinotix

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup
import app.numberverification.state.ViewData
import viewbinding.ViewDataBinder

class RegistrationWidgetBinder : ViewDataBinder<ViewData>() {

    /**
     * Every callback is optional: a null one is skipped by ?.invoke, and the snapshot is still
     * stored.
     */
    var imageWidget: ((ImageViewWidget) -> Unit)? = null
    var titleWidget: ((TextViewWidget) -> Unit)? = null
    var avatarWidget: ((ImageViewWidget) -> Unit)? = null

    /**
     * subtitleWidget receives viewData.title and descriptionWidget receives viewData.subtitle, so
     * match callbacks to data by the invoke calls below, not by their names.
     */
    var subtitleWidget: ((TextViewWidget) -> Unit)? = null
    var descriptionWidget: ((TextViewWidget) -> Unit)? = null
    var captionWidget: ((TextViewWidget) -> Unit)? = null
    var hintWidget: ((TextViewWidget) -> Unit)? = null

    var groupWidget: ((WidgetGroup) -> Unit)? = null

    var inputWidget: ((TextInputWidgetData) -> Unit)? = null
    var actionTextWidget: ((TextViewWidget) -> Unit)? = null
    var primaryButton: ((ButtonWidgetData) -> Unit)? = null
    var secondaryButton: ((ButtonWidgetData) -> Unit)? = null

    var headerGroup: ((WidgetGroup) -> Unit)? = null
    var footerGroup: ((WidgetGroup) -> Unit)? = null

    var privacyWidget: ((SelectionWidgetData<PrivacySelection>) -> Unit)? = null

    /**
     * Last snapshot bound, or null before the first bindViewData call; its version decides which
     * branch the next call takes.
     */
    private var viewData: ViewData? = null

    /**
     * Calls every non-null callback once, in this fixed order, with its part of viewData, whatever
     * was bound before.
     */
    private fun applyViewData(viewData: ViewData) {
        imageWidget?.invoke(viewData.actionBarBack)
        titleWidget?.invoke(viewData.actionBarTitle)
        avatarWidget?.invoke(viewData.phoneVerificationImage)
        subtitleWidget?.invoke(viewData.title)
        descriptionWidget?.invoke(viewData.subtitle)
        captionWidget?.invoke(viewData.mobileNumberText)
        hintWidget?.invoke(viewData.editMobile)
        groupWidget?.invoke(viewData.otpAreaGroup)
        inputWidget?.invoke(viewData.otp)
        actionTextWidget?.invoke(viewData.autoReadOtpLoader)
        primaryButton?.invoke(viewData.verifyButton)
        secondaryButton?.invoke(viewData.resendButton)
        headerGroup?.invoke(viewData.privacyNoteGroup)
        footerGroup?.invoke(viewData.privacySettingAreaGroup)
        privacyWidget?.invoke(viewData.phonePrivacySelection)
    }

    /**
     * Example with a stored version of 5: incoming 3 redraws everything through applyViewData,
     * incoming 7 is compared part by part, and incoming 5 matches no branch, so nothing is called
     * or stored.
     */
    override fun bindViewData(viewData: ViewData) {
        if (this.viewData == null) {
            applyViewData(viewData)
            // The snapshot is stored only after the callbacks have run, so a callback that throws
            // leaves the previous snapshot in place.
            this.viewData = viewData
        } else if (this.viewData!!.version > viewData.version) {
            applyViewData(viewData)
            this.viewData = viewData
        } else if (this.viewData!!.version < viewData.version) {
            val oldViewData = this.viewData!!
            // The class name used as a value refers to ViewDataBinder's companion object, whose
            // applyIfChanged takes the old part, the new part and a block.
            val changeDetector = ViewDataBinder

            var modified = false

            // Boolean or does not short-circuit, so every applyIfChanged call below still runs
            // after modified has become true.
            modified = modified or changeDetector.applyIfChanged(
                oldViewData.actionBarBack,
                viewData.actionBarBack
            ) {
                imageWidget?.invoke(viewData.actionBarBack)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.actionBarTitle,
                viewData.actionBarTitle
            ) {
                titleWidget?.invoke(viewData.actionBarTitle)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.phoneVerificationImage,
                viewData.phoneVerificationImage
            ) {
                avatarWidget?.invoke(viewData.phoneVerificationImage)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.title,
                viewData.title
            ) {
                subtitleWidget?.invoke(viewData.title)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.subtitle,
                viewData.subtitle
            ) {
                descriptionWidget?.invoke(viewData.subtitle)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.mobileNumberText,
                viewData.mobileNumberText
            ) {
                captionWidget?.invoke(viewData.mobileNumberText)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.editMobile,
                viewData.editMobile
            ) {
                hintWidget?.invoke(viewData.editMobile)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.otpAreaGroup,
                viewData.otpAreaGroup
            ) {
                groupWidget?.invoke(viewData.otpAreaGroup)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.otp,
                viewData.otp
            ) {
                inputWidget?.invoke(viewData.otp)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.autoReadOtpLoader,
                viewData.autoReadOtpLoader
            ) {
                actionTextWidget?.invoke(viewData.autoReadOtpLoader)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.verifyButton,
                viewData.verifyButton
            ) {
                primaryButton?.invoke(viewData.verifyButton)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.resendButton,
                viewData.resendButton
            ) {
                secondaryButton?.invoke(viewData.resendButton)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.privacyNoteGroup,
                viewData.privacyNoteGroup
            ) {
                headerGroup?.invoke(viewData.privacyNoteGroup)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.privacySettingAreaGroup,
                viewData.privacySettingAreaGroup
            ) {
                footerGroup?.invoke(viewData.privacySettingAreaGroup)
            }

            modified = modified or changeDetector.applyIfChanged(
                oldViewData.phonePrivacySelection,
                viewData.phonePrivacySelection
            ) {
                privacyWidget?.invoke(viewData.phonePrivacySelection)
            }

            // If no part reports a change, the stored snapshot keeps its older data and lower
            // version, so the next call is compared against that same old snapshot.
            if (modified) {
                this.viewData = viewData
            }
        }
    }
}
