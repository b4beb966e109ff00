package app.pathname

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Returns the last "/"-separated segment; when the string contains a "/",
 * only the part of that segment before the first "." is kept.
 */
fun String.extractName(): String {
    var name = this
    try {
        val parts = split("/")
        // With no "/" the whole string is returned unchanged, extension included.
        if (parts.size < 2) {
            name = parts.last()
        } else {
            // Drops everything from the first dot: "dir/file.tar.gz" gives "file"; "dir/" gives
            // "".
            name = parts.last().split(".")[0]
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
    }
    return name
}
