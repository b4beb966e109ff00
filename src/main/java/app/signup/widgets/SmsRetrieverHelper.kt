package app.signup.widgets

import android.app.Activity
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.zalvara.android.feature.number_verification.SmsBroadcastReciever

/**
 * Reads the verification code from the next SMS (Play services' SMS retriever): [start] asks the
 * retriever to listen and registers the receiver that hands the code, the timeout or an error to
 * the callbacks. A new start replaces the previous receiver; [stop] unregisters it.
 */
class SmsRetrieverHelper {

    private var receiver: SmsBroadcastReciever? = null
    private var registeredOn: Activity? = null

    fun start(activity: Activity, callbacks: SmsHelperCallbacks) {
        stop()
        val task = SmsRetriever.getClient(activity).startSmsRetriever()
        // A failed start only means the code has to be typed in.
        task.addOnFailureListener { callbacks.errorCallback().invoke() }
        val smsReceiver = SmsBroadcastReciever(
            callbacks.successCallback(),
            callbacks.timeoutCallback(),
            callbacks.errorCallback()
        )
        // Sent by Play services, so the receiver must be exported.
        ContextCompat.registerReceiver(
            activity.applicationContext,
            smsReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        receiver = smsReceiver
        registeredOn = activity
    }

    fun stop() {
        val smsReceiver = receiver ?: return
        try {
            registeredOn?.applicationContext?.unregisterReceiver(smsReceiver)
        } catch (e: IllegalArgumentException) {
            // already unregistered
        }
        receiver = null
        registeredOn = null
    }
}
