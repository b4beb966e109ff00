/*
 * Callback contract for handing a received HMS push RemoteMessage to an implementer.
 */
package app.push3

import com.huawei.hms.push.RemoteMessage

interface PushMessageListener {
    fun onMessageReceived(message: RemoteMessage)
}
