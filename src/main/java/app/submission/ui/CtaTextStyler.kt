/*
 * Restyles a LoaderSubmissionCtaView's button with caller-supplied text, enabled state and minimum
 * width and height given in dp.
 */
package app.submission.ui

import com.zalvara.android.feature.custom.rangeSeekBar.PixelUtil
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaStatus
import com.zalvara.android.feature.loader_submission_cta.LoaderSubmissionCtaView

object CtaTextStyler {
    @JvmStatic
    fun LoaderSubmissionCtaView.applyCustomStyle(
        customText: String,
        customWidth: Int,
        customHeight: Int,
        customEnable: Boolean?
    ) {
        // The text is replaced only while the view is idle, so any other status keeps its own
        // label.
        if (currentStatus == LoaderSubmissionCtaStatus.IDLE) {
            binding.cta.text = customText
        }
        // A null customEnable leaves the button enabled.
        binding.cta.isEnabled = customEnable ?: true
        binding.cta.minHeight = PixelUtil.dpToPx(context,customHeight)
        binding.cta.minWidth = PixelUtil.dpToPx(context,customWidth)
    }
}
