/*
 * Static string helpers: plain concatenation, turning a membership tag into display text, and
 * replacing the link spans in a Spannable with URLSpanNoUnderline spans.
 */
package com.zalvara.android.utils

import android.text.Spannable
import android.text.style.URLSpan

class StringExtensions {

    companion object {

        fun concat(vararg args: String): String {
            val sb: StringBuilder = java.lang.StringBuilder()
        
            for (string in args)
                sb.append(string)
        
            return sb.toString()
        }
    
        @JvmOverloads
        fun getMembershipDisplayVal(membershipTag: String?, isSymbReq:Boolean = true): String {
            return membershipTag?.run{
                sentenceCase().let {
                    // For example, "gold_plus" becomes "Gold_plus" and then "Gold+", or "Gold
                    // Plus" when isSymbReq is false. A null tag gives "".
                    if (it.contains("_plus")) it.replace("_plus".toRegex(),if(isSymbReq) "+" else " Plus") else it
                }
            } ?: ""
        }
        fun removeUnderlines(p_Text: Spannable) {
            val spans: Array<URLSpan> = p_Text.getSpans(0, p_Text.length, URLSpan::class.java)
        
            for (span in spans) {
                // Start and end are read before removeSpan, because a removed span no longer
                // reports its position. The replacement keeps the same range and URL.
                val start: Int = p_Text.getSpanStart(span)
                val end: Int = p_Text.getSpanEnd(span)
                p_Text.removeSpan(span)
                val span2 = URLSpanNoUnderline(span.url)
                p_Text.setSpan(span2, start, end, 0)
            }
        }
    }
}
