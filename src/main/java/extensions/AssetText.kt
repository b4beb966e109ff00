package extensions

import android.content.Context

/** The whole text (UTF-8) of the app's asset at [path]. */
fun Context.readAssetText(path: String): String =
    assets.open(path).bufferedReader(Charsets.UTF_8).use { it.readText() }
