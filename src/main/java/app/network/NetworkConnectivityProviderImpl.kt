package app.network

import android.content.Context
import android.net.ConnectivityManager
import app.family.di.NetworkTypeResolver
import networkresult.ErrorInfo

/**
 * The active network as the photo upload tracks it: [message] is its type ("Wifi", "Mobile" or
 * empty), [code] its upstream bandwidth in kbps (0 when unknown).
 */
class NetworkConnectivityProviderImpl(private val context: Context) : ErrorInfo {
    override val message: String
        get() = NetworkTypeResolver.getNetworkType(context)

    override val code: Int
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            return manager?.getNetworkCapabilities(manager.activeNetwork)?.linkUpstreamBandwidthKbps ?: 0
        }
}
