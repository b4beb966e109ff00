package app.extensions

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import java.nio.charset.Charset

fun readAssetText(context: Context, string: String): String {
    var out = ""
    try {
        val stream = context.assets.open(string)
        // This assumes available() reports the whole asset and one read() fills the buffer.
        val size: Int = stream.available()

        val buffer = ByteArray(size)
        stream.read(buffer)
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
