/*
 * Adds a styling extension for a loader submission CTA view that sets its text only when idle,
 * plus the cancel button's enabled flag, the message label and the button's minimum size in dp.
 */
package ui

import app.databinding.ProgressButtonBinding

import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionCtaStatus
import com.zalvara.android.feature.loader_submission_subtext_cta.LoaderSubmissionSubtextCtaView

object LoaderCtaStyler {

    /**
     * JvmStatic exposes this as a static method for Java callers; a null customEnable leaves the
     * cancel button enabled, and customWidth and customHeight are converted from dp to pixels.
     */
    @JvmStatic
    fun LoaderSubmissionSubtextCtaView.applyCustomStyle(
        customText: String,
        customWidth: Int,
        customHeight: Int,
        customEnable: Boolean?,
        messageText: String?,
    ) {
        // Text is replaced only while the status is IDLE, so a loading or finished button keeps
        // its current label.
        if (this.currentStatus == LoaderSubmissionCtaStatus.IDLE) {
            binding.setText(customText)
        }
        (binding as ProgressButtonBinding).cancelButton.isEnabled = customEnable ?: true
        (binding as ProgressButtonBinding).labelText.text = messageText
        (binding as ProgressButtonBinding).cancelButton
            .minHeight =
            PixelUtil.dpToPx(context, customHeight)
        (binding as ProgressButtonBinding).cancelButton
            .minWidth =
            PixelUtil.dpToPx(context, customWidth)
    }
}
