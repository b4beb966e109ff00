/*
 * Creates a push-amp handler once, when the object is first initialised, and forwards the
 * initialise, app-open and logout calls to it. If creation throws, the handler stays null and
 * those calls do nothing.
 */
package moengage.pushamp

import android.content.Context
import com.moengage.core.internal.push.pushamp.PushAmpHandler
import com.moengage.pushamp.internal.PushAmpHandlerImpl
import com.moengage.core.internal.logger.Logger
import sdk.SdkInstance

internal object PushAmpModuleLoader {

    private var pushAmpHandler: PushAmpHandler? = null

    init {
        loadHandler()
    }

    /**
     * Instantiate the [PushAmpHandler] instance using the reflection object.
     */
    private fun loadHandler() {
        try {
            // Any Exception thrown during construction is caught and only logged, which leaves
            // pushAmpHandler null.
            pushAmpHandler = PushAmpHandlerImpl::class.java.newInstance()
        } catch (ignore: Exception) {
            Logger.log(3) { "Core_PushAmpManager loadHandler() : Push Amp Module not found." }
        }
    }

    fun initialise(context: Context) {
        pushAmpHandler?.initialise(context)
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        pushAmpHandler?.onAppOpen(context, sdkInstance)
    }

    fun onLogout(context: Context?, sdkInstance: SdkInstance?) {
        pushAmpHandler?.onLogout(context!!, sdkInstance!!)
    }
}
