package callbacks

import android.content.Context
import android.widget.TextView
import com.yadavshaadi.android.R
import span.SpanUtils

/** Shows [fullText] with [clickablePart] highlighted as a link that runs [onClick]. */
fun TextView.applyClickableSpan(context: Context, fullText: String, clickablePart: String, onClick: () -> Unit) =
    SpanUtils.setClickableSpan(this, context, fullText, clickablePart, R.color.red_24, onClick)
