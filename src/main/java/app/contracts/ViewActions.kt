/*
 * Contract for showing and hiding a loader; ProfileNavigator extends it.
 */
package app.contracts

interface ViewActions {
    fun showLoader()
    fun hideLoader()
}
