/*
 * Defines a singleton no-content body that reports a length of zero and prints its own name.
 */
package app.coroutines

import app.content.OutgoingContent

object EmptyContent : OutgoingContent.NoContent() {
    private const val ZERO_LENGTH = 0L

    override val contentLength: Long = ZERO_LENGTH

    override fun toString(): String {
        return "EmptyContent"
    }
}
