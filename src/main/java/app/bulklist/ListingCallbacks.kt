/*
 * Two callbacks with no arguments: one reports a skip, the other a successful connect.
 */
package app.bulklist

interface ListingCallbacks {
    fun onSkipped()

    fun onConnectSuccess()
}
