/*
 * Runs a callback in a coroutine, optionally after a delay, and keeps at most one pending run
 * because each new call cancels the previous job first.
 */
package app.rating

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AppRatingInitiator {

    private var job: Job? = null

    fun initiateAppRating(
        coroutineScope: CoroutineScope,
        withDelay: Boolean,
        delayMillis: Long = 3000L,
        function: () -> Unit
    ){
        job?.cancel()
        job = coroutineScope.launch {
            if(withDelay)
                delay(delayMillis)
            function.invoke()
        }
    }

}
