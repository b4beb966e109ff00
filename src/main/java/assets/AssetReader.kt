package assets

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

/**
 * Reads the given file from the assets folder as UTF-8 text.
 * @return the file's content, or an empty string if it can't be read
 */
fun readAsset(context: Context = MyApplication.getAppContext(), string: String): String {
    var json = ""
    try {
        var inputStream: InputStream = context.getAssets().open(string)
        var byteArray = inputStream.readBytes()
        inputStream.close()
        // Bytes are always decoded as UTF-8, whatever the platform default charset is.
        json = String(byteArray, Charset.forName("UTF-8"))
    } catch (ex: IOException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ex.printStackTrace()
    }
    return json
}
