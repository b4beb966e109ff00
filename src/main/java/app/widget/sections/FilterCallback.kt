/*
 * Reports which of three outcomes a list filtering pass reached.
 */
package app.widget.sections

interface FilterCallback {
    fun onEmptyQuery()
    fun onResults()
    fun onNoResults()
}
