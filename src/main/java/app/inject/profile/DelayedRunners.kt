package app.inject.profile

/**
 * The delayed runs callers reach as DelayedRunner.*; each posts the block through [postDelayed2]
 * (DelayedRunner.kt), on the calling thread's looper.
 */
object DelayedRunner {

    fun postDelayed(delayMillis: Long, block: () -> Unit) = postDelayed2(delayMillis, block)

    fun postDelayed2(delayMillis: Long, block: () -> Unit) = app.inject.profile.postDelayed2(delayMillis, block)

    fun runDelayed(delayMillis: Long, block: () -> Unit) = postDelayed2(delayMillis, block)

    fun runOnMain(delayMillis: Long, block: () -> Unit) = postDelayed2(delayMillis, block)
}
