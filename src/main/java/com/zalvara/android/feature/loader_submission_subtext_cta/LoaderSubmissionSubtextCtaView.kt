/*
 * Builds a second submit button that hides its label behind a spinner during loading, then runs a
 * success animation. reset, showLoading and showSuccess each set currentStatus together with the
 * button text and spinner visibility. A lock owned by this view is passed to every success
 * animation, so its flag carries over between calls.
 */
package com.zalvara.android.feature.loader_submission_subtext_cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import app.databinding.ProgressButtonBinding
import app.relationship.binders.Lockable
import ui.startSuccessAnimation

class LoaderSubmissionSubtextCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<ProgressButtonBinding>(context, attrs, defStyleAttr) {

    var currentStatus = LoaderSubmissionCtaStatus.IDLE
    private val submitLock = LoaderSubmissionSubtextCtaLock()
    init {
        // Runs without an edit-mode check, so reset touches the binding even in layout previews.
        inflateBinding()
    }

    private fun inflateBinding() {
        reset()
    }

    override fun getLayoutId(): Int = R.layout.view_loader_submission_subtext_cta

    fun reset() {
        currentStatus = LoaderSubmissionCtaStatus.IDLE
        // The idle label comes from the binding's text variable and is restored whenever reset
        // runs after showLoading blanked it.
        binding.cancelButton.text = binding.text
        binding.spinner.visibility = View.GONE
    }

    fun showLoading() {
        currentStatus = LoaderSubmissionCtaStatus.LOADING
        binding.cancelButton.text = ""
        binding.spinner.visibility = View.VISIBLE
    }

    fun showSuccess(onSuccessAnimationComplete: () -> Unit) {
        currentStatus = LoaderSubmissionCtaStatus.SUCCESS
        binding.startSuccessAnimation(
            submitLock, onSuccessAnimationComplete
        )
        binding.spinner.visibility = View.GONE
    }

    class LoaderSubmissionSubtextCtaLock : Lockable {
        private var locked: Boolean = false
        override fun isLocked(): Boolean = locked
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
        }
    }

    override fun getTAG(): String = "LoaderSubmissionSubtextCtaView"
}
