/*
 * Reports the active network's transport as "Wifi" or "Mobile". It returns an empty string when
 * there is no connectivity service, no capabilities for the active network, or neither transport.
 */
package app.family.di

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkTypeResolver {
    fun getNetworkType(context: Context): String {
        var networkTrackingData = ""
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (capabilities != null) {
                // Wi-Fi is checked first, so a network reporting both transports is labelled
                // "Wifi".
                when {
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> networkTrackingData =
                        "Wifi"

                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> networkTrackingData =
                        "Mobile"
                }
            }
        }
        return networkTrackingData
    }
}
