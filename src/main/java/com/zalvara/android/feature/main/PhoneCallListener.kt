/*
 * Turns the incoming-call start and end hooks of PhonecallReceiver into the two given callbacks,
 * ignoring the context, number and times.
 */
package com.zalvara.android.feature.main

import android.content.Context
import com.zalvara.android.feature.chat.meet.utils.PhonecallReceiver
import java.util.Date

class PhoneCallListener(
    private val onIncomingCallStarted: () -> Unit,
    private val onIncomingCallEnded: () -> Unit
) : PhonecallReceiver() {
    override fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?) {
        onIncomingCallEnded.invoke()
    }

    override fun onIncomingCallStarted(ctx: Context?, number: String?, start: Date?) {
        onIncomingCallStarted.invoke()
    }
}
