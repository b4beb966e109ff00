package com.zalvara.payments.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The saving sticker of a payment form: a text view styled by its layout, checked as the form's checkbox is. */
class DiscountSticker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var checked = false
    private var onCheckedChange: ((DiscountSticker, Boolean) -> Unit)? = null

    /** Follows its payment form's checkbox: the listener hears each change of state. */
    fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        onCheckedChange?.invoke(this, checked)
    }

    fun setOnCheckedChangeListener(listener: (DiscountSticker, Boolean) -> Unit) {
        onCheckedChange = listener
    }
}
