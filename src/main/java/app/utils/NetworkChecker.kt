/*
 * Reports whether the device currently has a usable network connection.
 */
package app.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkChecker {
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        if (connectivityManager != null) {
            try {
                // Requires the active network to be both available and connected.
                val activeNetwork = connectivityManager.activeNetworkInfo
                if (activeNetwork != null && activeNetwork.isAvailable && activeNetwork.isConnected) {
                    return true
                }
            } catch (e: Exception) {
            }
        }
        return false
    }
}
