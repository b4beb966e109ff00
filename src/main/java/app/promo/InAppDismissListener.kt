/*
 * Callback that receives the name of an in-app message after it is reported as dismissed.
 */
package app.promo

interface InAppDismissListener {
    fun onInAppDismissed(inAppName: String)
}
