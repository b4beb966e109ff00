/*
 * Builds a submit button that swaps its title for a progress loader while work runs, then plays a
 * success animation. Callers move it through reset, showLoading and showSuccess, and each call
 * sets currentStatus together with the matching views. The nested lock is created once per view
 * and handed to every success animation, so its flag carries over between showSuccess calls.
 */
package com.zalvara.android.feature.loader_submission_cta

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.evvitix.helpers.view.BaseFrameLayout
import com.yadavshaadi.android.R
import app.submission.ui.startSuccessAnimation
import app.databinding.ViewLoaderSubmissionCtaBinding as LoaderSubmissionCtaBinding
import app.relationship.binders.Lockable

class LoaderSubmissionCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseFrameLayout<LoaderSubmissionCtaBinding>(context, attrs, defStyleAttr) {

    /**
     * Public and writable, so assigning it directly changes no views; only the three methods below
     * keep it in step with the UI.
     */
    var currentStatus = LoaderSubmissionCtaStatus.IDLE
    private val submitLock = LoaderSubmissionCtaLock()

    init {
        // Skipped in the layout editor, so previews do not get the idle title and hidden loader
        // that reset applies.
        if (!isInEditMode) inflateBinding()
    }

    private fun inflateBinding() {
        reset()
    }

    override fun getLayoutId(): Int = R.layout.view_loader_submission_cta

    fun reset() {
        currentStatus = LoaderSubmissionCtaStatus.IDLE
        binding.cta.text = binding.defaultTitle
        binding.progressLoader.visibility = View.GONE
    }

    fun showLoading() {
        currentStatus = LoaderSubmissionCtaStatus.LOADING
        binding.cta.text = ""
        binding.progressLoader.visibility = View.VISIBLE
    }

    fun showSuccess(onSuccessAnimationComplete: () -> Unit) {
        currentStatus = LoaderSubmissionCtaStatus.SUCCESS
        binding.startSuccessAnimation(
            submitLock, onSuccessAnimationComplete
        )
        binding.progressLoader.visibility = View.GONE
    }

    class LoaderSubmissionCtaLock : Lockable {
        private var locked: Boolean = false
        override fun isLocked(): Boolean = locked
        override fun lock() {
            locked = true
        }

        override fun release() {
            locked = false
        }
    }

    override fun getTAG(): String = "LoaderSubmissionCtaView"
}
