/*
 * Converts pixel counts to dp using the system display density, and can then rescale by horizontal
 * dpi over 160.
 */
package app.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

private val density = Resources.getSystem().displayMetrics.density

fun Int.pxToDp(): Int = (this / density).toInt()

private fun xdpiScale(): Float = Resources.getSystem().displayMetrics.xdpi / 160

fun Int.pxToScaledPx() = (this.pxToDp() * xdpiScale()).roundToInt()
