/*
 * Callbacks the banner UI calls when the user opts in or dismisses.
 */
package app.belledex.actions

interface OptInBannerActions {
    fun onOptedIn()
    fun onDismissed()
}
