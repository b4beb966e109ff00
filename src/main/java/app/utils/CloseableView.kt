/*
 * Something the caller can tell to close itself.
 */
package app.utils

interface CloseableView {
    fun close()
}
