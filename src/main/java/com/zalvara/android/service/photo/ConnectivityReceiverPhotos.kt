/*
 * A broadcast receiver that passes connectivity state to a single optional listener. Each
 * broadcast reports whether the active network is connected or connecting, and broadcasts are
 * ignored while no listener is set.
 */
package com.zalvara.android.service.photo

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

class ConnectivityReceiverPhotos :BroadcastReceiver() {

    private var listener: ConnectivityListener? = null

    private fun isConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network is reported as disconnected.
        val activeNetwork = connectivityManager.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting
    }

    /**
     * Setting a new listener replaces the old one, so only one is ever notified.
     */
    fun clearListener(){
        listener = null;
    }

    fun setListener(listener: ConnectivityListener?) {
        this.listener = listener;
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (listener != null)
            listener!!.onConnectivityChanged(isConnected(context))
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface ConnectivityListener {
        fun onConnectivityChanged(isConnected: Boolean)
    }
}
