/*
 * Fixed message supplier passed to the logger when formatDate fails.
 */
package app.inbox.ui

internal object DateLogMessage : () -> String {
    override fun invoke(): String {
        return "CyvoVio_2.1.1_Utils getDate() : "
    }
}
