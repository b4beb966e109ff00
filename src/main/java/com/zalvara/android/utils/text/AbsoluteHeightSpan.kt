package com.zalvara.android.utils.text

import android.graphics.Paint
import android.text.style.LineHeightSpan

/** Gives the lines it covers a fixed height of [height] px, the text kept on its baseline at the bottom. */
class AbsoluteHeightSpan(private val height: Int) : LineHeightSpan {
    override fun chooseHeight(
        text: CharSequence, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt
    ) {
        val current = fm.descent - fm.ascent
        if (current <= 0 || height <= 0) return
        val extra = height - current
        // The difference goes above the text, so the baseline keeps its distance from the bottom.
        fm.ascent -= extra
        fm.top = minOf(fm.top, fm.ascent)
    }
}
