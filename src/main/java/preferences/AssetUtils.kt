/*
 * Reads a whole asset file into a string and closes the stream afterwards.
 */
package preferences

import android.content.res.AssetManager

fun AssetManager.readAsset(fileName: String): String {
    return open(fileName).bufferedReader().use { it.readText() }
}
