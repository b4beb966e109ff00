package com.zalvara.android.ui.progressbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A button that shows a request in progress: while loading it is not clickable and its text
 * gives way to "...", and a success action handed to it runs once the loading ends (at once when
 * it is not loading).
 */
class ProgressStateButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    var isLoading: Boolean = false
        private set

    private var label: CharSequence? = null
    private var successAction: (() -> Unit)? = null

    fun setLoading() {
        if (isLoading) return
        isLoading = true
        label = text
        text = "..."
        isClickable = false
    }

    fun setIdle() {
        if (!isLoading) return
        isLoading = false
        text = label
        isClickable = true
        successAction?.let {
            successAction = null
            it()
        }
    }

    fun startLoading() = setLoading()

    fun stopLoading() = setIdle()

    /** Ends the loading and then runs [action]. */
    fun finishLoading(action: () -> Unit) {
        setSuccessAction(action)
        setIdle()
    }

    /** Runs [action] when the current loading ends, or at once when the button is idle. */
    fun setSuccessAction(action: () -> Unit) {
        if (isLoading) successAction = action else action()
    }
}
