package app.extensions

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.nio.charset.Charset

fun readAssetText(context: Context, string: String): String {
    var out = ""
    try {
        val stream = context.assets.open(string)
        // Reads the asset to its end; available() and one read() may cover only part of it.
        val buffer = stream.readBytes()
        stream.close()

        // byte buffer into a string
        out = String(buffer, Charset.forName("UTF-8"))
    } catch (e: IOException) {
        FirebaseCrashlytics.getInstance().recordException(e)
        e.printStackTrace()
        // Failure gives an empty string, the same result as an empty asset.
        return ""
    }

    return out
}
