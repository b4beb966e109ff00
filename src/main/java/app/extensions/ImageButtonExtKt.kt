/*
 * Plays a frame animation on an ImageButton by swapping drawable resources in a coroutine on the
 * view's scope, then shows an optional final image and calls onFinished.
 */
package app.extensions

import android.widget.ImageButton
import androidx.annotation.DrawableRes
import app.viewscope.viewScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ImageButton.animateImageButtonRes(
    @DrawableRes vararg drawableStates: Int,
    frameDelayMs: Long = 100L,
    @DrawableRes finalRes: Int? = null,
    repeatCount: Int = 1,
    repeatForever: Boolean = false,
    onFinished: () -> Unit
) {
    val job = this.viewScope.launch(Dispatchers.Main) {
        // Example: three states, 100 ms and repeatCount 2 give six frames over 600 ms, then 100 ms
        // before finalRes and 50 ms before onFinished.
        val repeats = if (repeatForever) Int.MAX_VALUE else repeatCount
        repeat(repeats) {
            for (state in drawableStates) {
                delay(frameDelayMs)
                setImageResource(state)
            }
        }
        delay(frameDelayMs)
        finalRes?.let { setImageResource(it) }
        delay(frameDelayMs / 2)
        onFinished()
    }

    // If the coroutine is cancelled, the final image and onFinished still run here, so callers get
    // the callback on either path.
    job.invokeOnCompletion { cause ->
        if (cause is CancellationException) {
            finalRes?.let { setImageResource(it) }
            onFinished()
        }
    }
}
