/*
 * Keeps a weak set of objects that have thrown, which isCrashedObject reads back. After enable(),
 * handleThrowable records the object. If the Facebook SDK has auto app event logging on, it also
 * runs ExceptionAnalyzer and saves a CrashShield InstrumentData report. It then calls
 * postCrashOnMainThread, which rethrows on the main looper only when shouldThrowOnMainThread
 * returns true.
 */
package app.crashshield

import android.os.Handler
import android.os.Looper
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.ExceptionAnalyzer
import java.util.Collections
import java.util.WeakHashMap

object CrashShieldHandler {
    /**
     * Keys are weak, so an object recorded here drops out once it is garbage collected.
     */
    private val crashedObjects =
        Collections.newSetFromMap(
            WeakHashMap<Any, Boolean>()
        )

    private var enabled = false

    @JvmStatic
    fun enable() {
        enabled = true
    }

    @JvmStatic
    fun shouldThrowOnMainThread(): Boolean = false

    @JvmStatic
    fun handleThrowable(e: Throwable?, o: Any) {
        // Before enable() is called, throwables are ignored and no object is recorded.
        if (!enabled) {
            return
        }
        crashedObjects.add(o)
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield).save()
        }
        postCrashOnMainThread(e)
    }

    @JvmStatic
    fun isCrashedObject(o: Any): Boolean = crashedObjects.contains(o)

    @JvmStatic
    fun postCrashOnMainThread(t: Throwable?) {
        if (!shouldThrowOnMainThread()) {
            return
        }

        // Post a runnable on the main thread that rethrows the throwable
        Handler(Looper.getMainLooper()).post {
            throw RuntimeException(t)
        }
    }
}
