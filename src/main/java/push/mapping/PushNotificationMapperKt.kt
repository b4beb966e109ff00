/*
 * Builds a PushNotification from the network model's extras and payload, passed positionally
 * without any transformation.
 */
package push.mapping

import app.notification4.PushNotification
import com.zalvara.android.feature.push_notification.data.push_notification.repository.network.model.PushNotificationNetworkModel

/**
 * Converts [PushNotificationNetworkModel] to [PushNotification]
 */
fun PushNotificationNetworkModel.toPushNotification(): PushNotification{
    return PushNotification(this.extras, this.payload)

}
