package callstate

/** Told of the phone's call state changes (app.telephony.CallStateListener). */
interface CallStateCallback {
    /** The phone rings with a call from [incomingNumber]. */
    fun onIncomingCall(incomingNumber: String?)
}
