package countdown

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit

/**
 * A text that counts down to zero from the seconds it is started with (shown as "MMm : SSs"); starting
 * it again replaces the running countdown, and detaching the view stops it.
 */
class CountdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private val timeFormatter = TimeFormatter()
    private var timer: CountdownTimerWrapper? = null

    fun startCountdown(totalSeconds: Long) {
        timer?.cancel()
        val endSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + totalSeconds
        text = timeFormatter.formatTime(TimeUnit.SECONDS.toMillis(maxOf(totalSeconds, 0L)))
        timer = CountdownTimerWrapper(
            endSeconds,
            { text = timeFormatter.formatTime(0L) },
            { remaining -> text = timeFormatter.formatTime(remaining) }
        )
    }

    override fun onDetachedFromWindow() {
        timer?.cancel()
        timer = null
        super.onDetachedFromWindow()
    }
}
