package app.telephony

import android.content.Context

/** The call state observer of Android 9 and later. */
class ModernCallStateListener(private val context: Context) : CallStateObserver
