package com.zalvara.payments.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The warning line of a mode of payment (e.g. the bank or gateway is down): shown with its text,
 * or hidden when there is none.
 */
class WarningTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    fun setWarningText(warning: String?) {
        text = warning
        visibility = if (warning.isNullOrBlank()) GONE else VISIBLE
    }
}
