/*
 * Turns on in-app purchase logging once, only after `enable` has been called. `enable` sets the
 * flag and then calls `initialize`. `initialize` picks one of two IAP loggers: the Play Billing
 * v2+ auto logger needs both a manifest billing version of at least 2 and the `IapLoggingLib2`
 * feature flag, and otherwise the activity-lifecycle tracker starts. Every method first returns
 * early if `CrashShieldHandler` has marked this object as crashed. Throwables are passed to that
 * handler rather than rethrown.
 */
package app.billing.compat

import android.content.pm.PackageManager
import android.os.Bundle
import app.crashshield.CrashShieldHandler
import com.facebook.FacebookSdk
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.internal.FeatureManager
import java.util.concurrent.atomic.AtomicBoolean

object IapLoggingInitializer {
    /**
     * Gate for `initialize`; only `enable` sets it, and nothing shown ever clears it.
     */
    private val initialized = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        if (CrashShieldHandler.isCrashedObject(IapLoggingInitializer::class.java)) return
        try {
            // The flag must be set before `initialize` runs, or the check inside it would return
            // immediately and nothing would start.
            initialized.set(true)
            initialize()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, IapLoggingInitializer::class.java)
        }
    }

    @JvmStatic
    fun initialize() {
        if (CrashShieldHandler.isCrashedObject(IapLoggingInitializer::class.java)) return
        try {
            // A direct call to `initialize` before `enable` is a silent no-op.
            if (!initialized.get()) return
            // Both conditions are required for the newer logger; an older or absent billing
            // version, or a disabled feature, falls through to the lifecycle tracker.
            if (isPlayBillingV2OrLater() && FeatureManager.isEnabled(FeatureManager.Feature.IapLoggingLib2)) {
                val appContext = FacebookSdk.getApplicationContext()
                InAppPurchaseAutoLogger.startIapLogging(appContext)
            } else {
                InAppPurchaseActivityLifecycleTracker.startIapLogging()
            }
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(t, IapLoggingInitializer::class.java)
        }
    }

    // Reads the Play Billing library version from the manifest metadata and checks its major version.
    private fun isPlayBillingV2OrLater(): Boolean {
        if (CrashShieldHandler.isCrashedObject(this)) return false
        return try {
            val ctx = FacebookSdk.getApplicationContext()
            val appInfo = ctx.packageManager
                .getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
            val metadata: Bundle? = appInfo?.metaData
            // A missing metadata bundle or a missing version key returns false right away.
            val versionString = metadata?.getString("com.google.android.play.billingclient.version")
                ?: return false
            // Only the text before the first dot is parsed, e.g. "5.2.1" gives "5", so 5 >= 2 is
            // true, while "1.0" gives 1 and false.
            val major = versionString.split(".", limit = 3)[0]
            Integer.parseInt(major) >= 2
        } catch (e: Exception) {
            false
        } catch (t: Throwable) {
            // Only non-Exception throwables reach this branch, and they are reported before
            // returning false.
            CrashShieldHandler.handleThrowable(t, this)
            false
        }
    }
}
