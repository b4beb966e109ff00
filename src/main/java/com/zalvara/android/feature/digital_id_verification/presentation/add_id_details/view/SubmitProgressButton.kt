package com.zalvara.android.feature.digital_id_verification.presentation.add_id_details.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import animation.AnimationEndCallback
import animation.success.AnimationCallback

/**
 * The submit button of the ID details and email forms: a spinner while the request runs, then a
 * short success animation whose end is reported to the callback given in setProgressCancellable
 * (or prepareAnimation).
 */
class SubmitProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    private var callback: AnimationCallback? = null
    private var endCallback: AnimationEndCallback? = null
    private var label: CharSequence? = null
    private val spinner = CircularProgressDrawable(context).apply { setStyle(CircularProgressDrawable.DEFAULT) }

    fun setProgressCancellable(context: Context?, callback: AnimationCallback) {
        this.callback = callback
    }

    fun showProgress() {
        if (label == null) label = text
        text = ""
        isEnabled = false
        spinner.setBounds(0, 0, spinner.intrinsicWidth, spinner.intrinsicHeight)
        setCompoundDrawables(spinner, null, null, null)
        spinner.start()
    }

    fun hideProgress() {
        spinner.stop()
        setCompoundDrawables(null, null, null, null)
        label?.let { text = it }
        label = null
        isEnabled = true
    }

    fun showSuccess() {
        hideProgress()
        isEnabled = false
        animate().scaleX(1.1f).scaleY(1.1f).withEndAction {
            animate().scaleX(1f).scaleY(1f).withEndAction {
                callback?.onFinished()
                endCallback?.onAnimationEnd()
            }.start()
        }.start()
    }

    fun prepareAnimation(context: Context?, callback: AnimationEndCallback) {
        endCallback = callback
    }

    fun showLoading() = showProgress()

    fun hideLoading() = hideProgress()

    /** The request went through: the success animation, then the prepared callback. */
    fun resetState() = showSuccess()

    /** A short pulse that draws the member's eye to the button when its screen opens. */
    fun startAnimation(context: Context?) {
        animate().scaleX(1.05f).scaleY(1.05f).withEndAction { animate().scaleX(1f).scaleY(1f).start() }.start()
    }
}
