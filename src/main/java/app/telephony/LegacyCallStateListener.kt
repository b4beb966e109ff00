package app.telephony

import android.content.Context

/** The call state observer before Android 9. */
class LegacyCallStateListener(private val context: Context) : CallStateObserver
