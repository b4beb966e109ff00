/*
 * Forwards telephony call-state changes to a CallStateCallback. It reports only the ringing state,
 * together with the incoming number as received.
 */
package app.telephony;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import callstate.CallStateCallback;

public class CallStateListener extends PhoneStateListener {
    private final CallStateCallback callback;

    public CallStateListener(CallStateCallback callback) {
        this.callback = callback;
    }
//    This gets called whenever there is any change in phone state
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        super.onCallStateChanged(state, incomingNumber);

        // Only CALL_STATE_RINGING reaches the callback. Idle and off-hook changes fall through the
        // switch and do nothing beyond the superclass call.
        switch (state) {
            case TelephonyManager.CALL_STATE_RINGING: // Incoming
                callback.onIncomingCall(incomingNumber);
                break;
        }
    }
}
