package app.signup.widgets

/**
 * What a screen does with the SMS auto-read: on an error, on the five-minute timeout, and with the
 * code read from the message.
 */
interface SmsHelperCallbacks {
    fun errorCallback(): () -> Unit

    fun timeoutCallback(): () -> Unit

    fun successCallback(): (String) -> Unit
}
