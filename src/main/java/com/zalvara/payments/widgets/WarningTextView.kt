package com.zalvara.payments.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The warning line of a mode of payment (e.g. the bank or gateway is down): shown with its text,
 * or hidden when there is none.
 */
class WarningTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setWarningText(warning: String?) {
        text = warning
        visibility = if (warning.isNullOrBlank()) GONE else VISIBLE
    }
}
