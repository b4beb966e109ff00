/*
 * Input to EventStateMapper.map. The clock defaults to the current epoch milliseconds and the zone
 * defaults to the device zone.
 */
package event.state

import app.fenterio.event.EventDataHolder
import java.util.TimeZone

data class RequestDTO(
    val fenteRioListingEventData : EventDataHolder,
    val actions: ActionHandler,
    val currentTime: Long = System.currentTimeMillis(),
    val timeZone: TimeZone = TimeZone.getDefault()
)
