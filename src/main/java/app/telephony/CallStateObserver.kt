package app.telephony

/** Watches the phone's call state; CallStateListenerFactory gives the one of the device's Android version. */
interface CallStateObserver
