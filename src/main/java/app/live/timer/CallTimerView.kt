/*
 * Shows the call's elapsed time as text, updated about once a second by a coroutine in the owner's
 * lifecycle scope that attach starts.
 */
package app.live.timer

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** The live event's call timer: mm:ss since it was attached, counted while its owner is resumed. */
class CallTimerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    fun attach(owner: LifecycleOwner) {
        // The start time is read once per attach from the monotonic clock, so time spent while the
        // owner is paused still counts.
        val start = SystemClock.elapsedRealtime()
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true) {
                    val seconds = (SystemClock.elapsedRealtime() - start) / 1000
                    // Minutes are not capped at 59, so 125 s shows 02:05 and 3725 s shows 62:05.
                    text = "%02d:%02d".format(seconds / 60, seconds % 60)
                    delay(1000)
                }
            }
        }
    }
}
