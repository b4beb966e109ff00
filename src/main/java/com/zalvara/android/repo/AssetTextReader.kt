package com.zalvara.android.repo

import android.content.Context
import android.content.res.AssetManager
import java.io.InputStream
import java.nio.charset.Charset

class AssetTextReader(private val context: Context) {

    /**
     * Reads the stream to its end and closes the stream itself, so callers must not reuse
     * it.
     */
    private fun readStream(stream: InputStream): ByteArray {
        val buffer = stream.readBytes()
        stream.close()
        return buffer
    }

    /**
     * Decodes the whole asset as UTF-8; a missing path throws from open().
     */
    fun readAssetText(filePath: String): String {
        val assets: AssetManager = context.assets
        val stream = assets.open(filePath)
        return String(readStream(stream), Charset.forName("UTF-8"))
    }

}
