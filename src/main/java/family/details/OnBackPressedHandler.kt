/*
 * Declares a single callback for components that react to back navigation.
 */
package family.details

interface OnBackPressedHandler {
    fun onBackPressed()
}
