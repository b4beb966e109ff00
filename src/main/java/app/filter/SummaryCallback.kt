/*
 * Receives the summary text and enabled state pushed by the filter presenters.
 */
package app.filter

interface SummaryCallback {
    fun showSummary(text: String)
    fun setFilterEnabled(enabled: Boolean)
    fun onSummaryChanged(text: String)
}
