/*
 * A broadcast receiver base that turns phone-state broadcasts into incoming-call start and end
 * callbacks. onReceive maps the state text to a TelephonyManager call state. onCallStateChanged
 * then compares that state with lastState, which is kept in fields between calls on the same
 * instance.
 */
package com.zalvara.android.feature.chat.meet.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import java.util.Date

/**
 * Follows the phone's call state broadcasts and reports incoming calls: started when the phone
 * rings, ended when it goes idle again (answered or not). Outgoing calls are not reported.
 */
abstract class PhonecallReceiver : BroadcastReceiver() {

    private var lastState: Int = TelephonyManager.CALL_STATE_IDLE
    private var callStartTime: Date? = null
    private var isIncoming: Boolean = false
    private var savedNumber: String? = null

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != TelephonyManager.ACTION_PHONE_STATE_CHANGED) return
        val stateText = intent.getStringExtra(TelephonyManager.EXTRA_STATE)
        @Suppress("DEPRECATION")
        val number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
        // A missing or unknown state text counts as idle.
        val state = when (stateText) {
            TelephonyManager.EXTRA_STATE_RINGING -> TelephonyManager.CALL_STATE_RINGING
            TelephonyManager.EXTRA_STATE_OFFHOOK -> TelephonyManager.CALL_STATE_OFFHOOK
            else -> TelephonyManager.CALL_STATE_IDLE
        }
        onCallStateChanged(context, state, number)
    }

    private fun onCallStateChanged(context: Context, state: Int, number: String?) {
        // A repeated state, as when the same state is broadcast twice, changes nothing.
        if (state == lastState) return
        when (state) {
            TelephonyManager.CALL_STATE_RINGING -> {
                isIncoming = true
                callStartTime = Date()
                savedNumber = number
                onIncomingCallStarted(context, number, callStartTime)
            }
            // Going from ringing to off hook is an answered incoming call and keeps the start time
            // and number saved at ringing.
            TelephonyManager.CALL_STATE_OFFHOOK -> {
                // Off the hook without ringing first is an outgoing call.
                if (lastState != TelephonyManager.CALL_STATE_RINGING) {
                    isIncoming = false
                    callStartTime = Date()
                }
            }
            TelephonyManager.CALL_STATE_IDLE -> {
                // Only calls that rang report an end, using the number and start time saved when
                // ringing.
                if (isIncoming) {
                    onIncomingCallEnded(context, savedNumber, callStartTime, Date())
                }
                // Cleared so that a later outgoing call is not reported when it ends.
                isIncoming = false
            }
        }
        lastState = state
    }

    protected abstract fun onIncomingCallStarted(ctx: Context?, number: String?, start: Date?)

    protected abstract fun onIncomingCallEnded(ctx: Context?, number: String?, start: Date?, end: Date?)
}
