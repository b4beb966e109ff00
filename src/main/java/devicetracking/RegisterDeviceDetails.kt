package devicetracking

import android.content.Context
import com.zalvara.android.service.DeviceIdIntentService

/** Stores this device's id and hands it to the attribution SDK (unique background work). */
fun registerDeviceDetails(context: Context) {
    DeviceIdIntentService.start(context)
}
