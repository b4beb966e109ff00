package app.notification5

import android.content.Context
import app.tracking6.FcmRegistrar

/**
 * The upkeep that follows a fresh session or a refresh of the member's data (after login, after
 * the launch data loaded, after the app was updated, before home opens): the device's push token
 * is registered again for the member, so that notifications reach this device. The names are the
 * ones its callers use for the one task; a null context does nothing.
 */
object ActivityUtils {

    @JvmStatic
    fun runOnlineTasks(context: Context?) {
        context ?: return
        FcmRegistrar().register(context, object : FcmRegistrar.RegistrationCallback {
            override fun onSuccess() {}
        })
    }

    @JvmStatic
    fun notifyUpdate(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun refresh(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun onPackageReplaced(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun onLoginSuccess(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun reset(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun prepareHomeNavigation(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun prepareForHome(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun prepareForLanding(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun clearTaskStack(context: Context?) = runOnlineTasks(context)

    @JvmStatic
    fun clearActivityStack(context: Context?) = runOnlineTasks(context)
}
