/*
 * Turns a count into a bracketed badge label: 5 gives (5), 150 gives (99+), zero or below gives an
 * empty string.
 */
package app.ui.badge

class BadgeCountFormatter {
    fun formatOptionalCount(count: Int): String {
        return if (count > 0) {
            formatCappedCount(count)
        } else {
            ""
        }
    }

    private fun formatCappedCount(count: Int) = if (count > 99) "(99+)" else "($count)"
}
