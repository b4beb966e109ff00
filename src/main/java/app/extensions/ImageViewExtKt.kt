/*
 * Cycles an ImageView through drawable resources in a coroutine on the view's scope, ending on an
 * optional final image, and returns the Job so the caller can stop it.
 */
package app.extensions

import android.widget.ImageView
import androidx.annotation.DrawableRes
import app.viewscope.viewScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun ImageView.startImageViewRes(
    @DrawableRes vararg drawableStates: Int,
    frameDelayMs: Long = 100L,
    @DrawableRes finalRes: Int? = null,
    repeatCount: Int = 1,
    repeatForever: Boolean = false
): Job {

    val job = this.viewScope.launch {
        val repeats = if (repeatForever) Int.MAX_VALUE else repeatCount

        repeat(repeats) {
            for (state in drawableStates) {
                delay(frameDelayMs)
                setImageResource(state)
            }
        }

        finalRes?.let { setImageResource(it) }
    }

    // Cancellation, including a repeatForever loop being stopped, still leaves finalRes shown.
    job.invokeOnCompletion { cause ->
        if (cause is CancellationException) {
            finalRes?.let { setImageResource(it) }
        }
    }

    // Example: two states and repeatCount 3 at 100 ms give six frames over 600 ms.
    return job
}
