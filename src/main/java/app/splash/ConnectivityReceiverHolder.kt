/*
 * Reports connectivity to a listener. If the network is already up it reports at once; otherwise
 * it uses a connectivity broadcast receiver that stays registered until unregister is called.
 */
package app.splash

import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.zalvara.android.service.photo.ConnectivityReceiverPhotos
import com.zalvara.android.utils.ZalvaraUtils

class ConnectivityReceiverHolder {

    private var receiver: ConnectivityReceiverPhotos? = null

    fun register(
        context: Context,
        listener: ConnectivityReceiverPhotos.ConnectivityListener?
    ) {
        if (ZalvaraUtils.checkInternetAvailable(context.applicationContext)) {
            listener?.onConnectivityChanged(true)
        } else {
            // Only one receiver is registered; a second call made while waiting keeps the first
            // listener and ignores the new one.
            if(receiver == null) {
                receiver = ConnectivityReceiverPhotos().apply {
                    listener?.let { setListener(it) }
                }
                context.registerReceiver(
                    receiver!!, IntentFilter(
                        ConnectivityManager.CONNECTIVITY_ACTION
                    )
                )
            }
        }
    }

    fun unregister(context: Context) {
        // The listener is cleared before the reference is dropped so no further callbacks arrive;
        // an exception from unregisterReceiver is only printed and leaves receiver set.
        try {
            receiver?.let { context.unregisterReceiver(it) }
            receiver?.clearListener()
            receiver = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
