package app.viewext

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

// Converts using the logical display density.
fun Context.dpToPx(dp: Float) = (dp* resources.displayMetrics.density).roundToInt()

/**
 * Delegates to Context.dpToPx, so 10 dp at a density of 2 gives 20 pixels, rounded to nearest.
 */
fun View.viewDpToPx(dp: Float): Int {
    return context.dpToPx(dp)
}

fun View.viewColor(@ColorRes colorRes: Int) = context.contextColor(colorRes)

fun Context.contextColor(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)
