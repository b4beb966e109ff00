/*
 * Maps the screen's density factor to an Android resource density bucket name.
 */
package app.utils

import android.content.Context

fun Context.getDensityFolder(): String {
    val density = resources.displayMetrics.density
    return when {
        // Checked from the highest bucket down, so 3.0 gives "xxhdpi" and 2.75 gives "xhdpi".
        density >= 3.5 -> "xxxhdpi"
        density >= 3.0 -> "xxhdpi"
        density >= 2.0 -> "xhdpi"
        density >= 1.5 -> "hdpi"
        density >= 1.0 -> "mdpi"
        else -> "ldpi"
    }
}
