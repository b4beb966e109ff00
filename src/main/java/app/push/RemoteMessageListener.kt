/*
 * Callback contract for receiving a Firebase Cloud Messaging remote message.
 */
package app.push

import com.google.firebase.messaging.RemoteMessage

interface RemoteMessageListener {
    fun onRemoteMessage(remoteMessage: RemoteMessage)
}
