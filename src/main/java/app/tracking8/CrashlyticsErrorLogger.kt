/*
 * Forwards each reported exception to Firebase Crashlytics as a non-fatal record, using its shared
 * instance.
 */
package app.tracking8

import app.callbacks.ErrorCallback
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashlyticsErrorLogger: ErrorCallback {

    private val tag = "FirebaseErrorLogger"

    override fun onError(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }
}
