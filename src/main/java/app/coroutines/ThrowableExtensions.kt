package app.coroutines

import java.util.concurrent.CancellationException

/**
 * Unwraps nested [CancellationException] causes, returning the first cause that is not a cancellation,
 * or this throwable if the chain ends or points back to itself.
 */
public fun Throwable.unwrapCancellationCause(): Throwable {
    var result: Throwable? = this

    while (result is CancellationException) {
        // A cancellation that is its own cause would loop forever, so the original throwable is
        // returned instead.
        if (result == result.cause) return this
        result = result.cause
    }

    // Null means the chain ended on a cancellation that has no cause.
    return result ?: this
}
