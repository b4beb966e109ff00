package com.zalvara.android.feature.chat.meet.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

/**
 * A time of day as the meet settings show it, on the 12-hour clock: 9 and 5 give "9:05 AM", 21
 * and 30 give "9:30 PM", 0 and 0 give "12:00 AM".
 */
fun getFormattedTimeWithMinutes(hourOfDay: Int, minute: Int): String = getFormattedTime(hourOfDay, minute)

/** The same, with the hour as the receiver. */
@JvmName("getFormattedTimeWithMinutesOfHour")
fun Int.getFormattedTimeWithMinutes(minute: Int): String = getFormattedTimeWithMinutes(this, minute)

/**
 * Lays the call screens out under transparent status and navigation bars, so the caller's
 * picture fills the whole screen.
 */
fun Activity.makeActivityFullScreenAndTransparent() {
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    window.statusBarColor = Color.TRANSPARENT
    window.navigationBarColor = Color.TRANSPARENT
}

/**
 * Gives a bottom sheet dialog a white navigation bar: the window's background below the sheet is
 * dimmed, the strip behind the navigation bar is white.
 */
fun Dialog.setWhiteNavigationBar() {
    val window = window ?: return
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    window.windowManager.defaultDisplay.getMetrics(metrics)
    val dimmed = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE; setColor(Color.TRANSPARENT) }
    val navigationBar = GradientDrawable().apply { shape = GradientDrawable.RECTANGLE; setColor(Color.WHITE) }
    val layers = LayerDrawable(arrayOf(dimmed, navigationBar))
    layers.setLayerInsetTop(1, metrics.heightPixels)
    window.setBackgroundDrawable(layers)
    window.navigationBarColor = Color.WHITE
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
}
