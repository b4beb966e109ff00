package preferences

import android.content.Context

/** Reads the app's bundled JSON files from its assets: the name is given without ".json". */
class AssetFileLoader(private val context: Context) : AssetLoader {
    override fun load(fileName: String): String = context.assets.readAsset("$fileName.json")
}
