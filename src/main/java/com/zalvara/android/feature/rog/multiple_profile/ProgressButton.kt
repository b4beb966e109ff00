package com.zalvara.android.feature.rog.multiple_profile

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

/**
 * A submit button that shows its work in progress: [startProgress] swaps the label for a spinning
 * indicator and disables the button; [revertProgress] brings the label back and enables it again.
 */
class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : AppCompatButton(context, attrs, defStyleAttr) {

    private val spinner = CircularProgressDrawable(context).apply {
        setStyle(CircularProgressDrawable.DEFAULT)
        setColorSchemeColors(currentTextColor)
    }

    /** The label while the progress shows; null when it does not. */
    private var label: CharSequence? = null

    val isInProgress: Boolean get() = label != null

    fun startProgress() {
        if (isInProgress) return
        label = text
        text = ""
        isEnabled = false
        val size = spinner.intrinsicHeight
        spinner.setBounds(0, 0, size, size)
        setCompoundDrawables(null, null, spinner, null)
        spinner.start()
    }

    fun revertProgress() {
        val shown = label ?: return
        spinner.stop()
        setCompoundDrawables(null, null, null, null)
        text = shown
        label = null
        isEnabled = true
    }
}
