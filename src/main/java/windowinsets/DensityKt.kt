/*
 * Converts between dp and pixels with the context's display metrics.
 */
package windowinsets

import android.content.Context
import android.util.TypedValue

/**
 * toInt truncates, so 10.7 px becomes 10.
 */
fun Context.dpToPx(dp: Float): Int = TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    this.resources.displayMetrics
).toInt()

fun Context.pxToDp(px: Int): Float {
    val metrics = this.resources.displayMetrics
    return (px / metrics.density)
}
