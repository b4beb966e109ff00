package events

import android.content.Context
import app.tracking6.FcmRegistrar

/** Runs the action once this device's push token registration has been handed off. */
class FcmRegistrationGate {
    fun runWhenReady(context: Context, action: Runnable) {
        FcmRegistrar().register(context, object : FcmRegistrar.RegistrationCallback {
            override fun onSuccess() = action.run()
        })
    }
}
