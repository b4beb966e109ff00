package com.zalvara.android.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Keeps a progress indicator from flashing: it is shown only when refreshing lasts longer than
 * [delayMs], and once shown it stays for at least [minShowTimeMs]. [viewRefreshingToggle] is told
 * when to show (true) or hide (false) the indicator.
 */
class ProgressTimeLatch(
    private val delayMs: Long = 750L,
    private val minShowTimeMs: Long = 500L,
    private val viewRefreshingToggle: (Boolean) -> Unit,
) {
    private val handler = Handler(Looper.getMainLooper())
    private var showTime = 0L

    private val showRunnable = Runnable {
        viewRefreshingToggle(true)
        showTime = SystemClock.uptimeMillis()
    }

    private val hideRunnable = Runnable {
        viewRefreshingToggle(false)
        showTime = 0L
    }

    var refreshing = false
        set(value) {
            if (field == value) return
            field = value
            handler.removeCallbacks(showRunnable)
            handler.removeCallbacks(hideRunnable)
            if (value) {
                handler.postDelayed(showRunnable, delayMs)
            } else if (showTime > 0L) {
                val shownFor = SystemClock.uptimeMillis() - showTime
                if (shownFor >= minShowTimeMs) {
                    hideRunnable.run()
                } else {
                    handler.postDelayed(hideRunnable, minShowTimeMs - shownFor)
                }
            } else {
                // never shown: nothing to hide, but make sure the view agrees
                viewRefreshingToggle(false)
            }
        }
}
