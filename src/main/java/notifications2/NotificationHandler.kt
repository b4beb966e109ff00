/*
 * Handles an opened notification's payload, reading each typed value defensively so that a value
 * of the wrong type counts as absent. An entry-source value of 0 marks the launch as coming from
 * notifications and sends a tracking event built from the payload and the stored member login. The
 * entry-point string, if present, goes into EntryPointHolder and the preferences; otherwise the
 * holder is reset.
 */
package notifications2

import app.di4.EntryPointHolder
import app.tracking10.NotificationTrackingEvent
import chat.dependency.NotificationTrackingHandler
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import com.zalvara.android.utils.constants.AppConstants

class NotificationHandler(
    private val preferenceHelper: IPreferenceHelper,
    private val notificationTrackingUseCase: NotificationTrackingHandler
) : NotificationDataHandler {

    /**
     * Every failure, from a bad cast to a throw inside track, is caught and printed, so tracking
     * never stops invoke from going on to update the entry point.
     */
    private fun NotificationHandler.trackNotification(data: Map<String, Any?>) {

        try {
            // Each `as` cast throws when the key holds another type, such as a number under
            // "type", and that case becomes null instead.
            val type = try {
                data["type"] as String?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }

            val tid = try {
                data["tid"] as String?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }

            val ref = try {
                data["evt_ref"] as String?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }

            val amplified = try {
                data["amplified"] as Boolean?
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                null
            }

            // amplified falls back to false when it is absent or not a Boolean; the other payload
            // fields may stay null.
            val event = NotificationTrackingEvent(
                memberLogin = preferenceHelper.getMemberLogin(),
                eventType = "2",
                type = type,
                eventRef = ref,
                trackingId = tid,
                style = "",
                amplified = amplified ?: false
            )

            "" + event
            notificationTrackingUseCase.track(
                data = event,
                sendInstantly = false
            )
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun invoke(data: Map<String, Any?>) {

        val entpt: Int? = try {
            data["ENTRY_SOURCE"] as Int?
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

        // Only an exact Int 0 triggers tracking; a missing key, any other number, or a non-Int
        // value such as a Long skips it.
        if (entpt != null && entpt == 0) {
            AppConstants.APPLAUNCH_HOLDER = AppConstants.APPLAUNCH_NOTIFICATIONS
            trackNotification(data)
        }

        val ep: String? = try {
            data[AppConstants.EVTPTVAL] as String?
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }

        if (ep != null) {
            EntryPointHolder.setEntryPoint(
                try {
                    data[AppConstants.EVTPTVAL] as String?
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    null
                }
            )
            // Stores the value just placed in the holder; the else branch below leaves the
            // preference unchanged.
            preferenceHelper.setEntpt(EntryPointHolder.getEntryPoint())
        } else {
            EntryPointHolder.setEntryPoint("")
        }
    }
}
