package actionevent

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import app.profile.messages.ActionEvent
import profile.detail.data.ProfileState

/**
 * Tells the member how an action on a profile page ended: the message of an [ActionEvent]
 * (ProfileActionMessages' text for it) shows as a toast once the pager's app bar has settled.
 */
object ActionEventHandler {

    /** [delayMs] is the app bar's scroll time; an event with no message shows nothing. */
    fun handle(context: Context?, event: ProfileState, delayMs: Int) {
        val message = (event as? ActionEvent)?.message
        if (context == null || message.isNullOrBlank()) return
        val appContext = context.applicationContext
        Handler(Looper.getMainLooper()).postDelayed({
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }, delayMs.toLong())
    }
}
