package com.zalvara.android.utils

import android.text.TextPaint
import android.text.style.URLSpan

/** A link that opens [url] like URLSpan, drawn without the underline. */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
