/*
 * Downloads a member's bio-data PDF with an instrumented HTTP GET and saves it in the app's
 * external Downloads directory. The URL is built from the login and access token and passed
 * through BackendUrl.apply before connecting. The response body is streamed into
 * "<memberName>-biodata.pdf", replacing any file of that name. On success the bare file name is
 * returned, not a path. Any exception gives an empty string, so callers treat "" as failure.
 */
package app.biodata

import javax.inject.Inject
import android.content.Context
import android.os.Environment
import app.files.FileUriProvider
import app.network.BackendUrl
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL

class BioDataDownloaderImpl @Inject constructor(
    private val iFileRepository: FileUriProvider,
    private val context: Context,
) : BioDataDownloader {

    /**
     * Lateinit and set partway through a download, so reading it before any call reaches that step
     * throws.
     */
    lateinit var outputFile: File
    lateinit var directory: File

    override suspend fun downloadBioData(
        memberName: String,
        memberLogin: String,
        accessToken: String,
    ): String {
        val file = "$memberName-biodata.pdf"
        val downloadUrl =
            "https://ww4.profiles.example/api/profiles/$memberLogin" + "/bio-data?access_token=" + accessToken

        val url = URL(BackendUrl.apply(downloadUrl))

        try {
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection

            urlConnection.requestMethod = "GET"

            // Both timeouts are 30 seconds, given in milliseconds. A stalled connect or read
            // throws and ends up in the catch blocks below.
            urlConnection.connectTimeout = 30000
            urlConnection.readTimeout = 30000

            urlConnection.connect()

            directory = File(
                context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath.toString()
            )

            if (!directory.exists()) {
                directory.mkdirs()
            }

            outputFile = File(directory, file)

            if (outputFile.exists()) {
                outputFile.delete()
            }

            outputFile.createNewFile()

            val fileOutput = FileOutputStream(outputFile)

            try {
                val inputStream = urlConnection.inputStream

                try {
                    val buffer = ByteArray(1024 * 4)

                    var bufferLength: Int

                    // read returns -1 at end of stream. Otherwise only bufferLength bytes (up to
                    // 4096) are written, so a short final chunk is copied exactly.
                    while ((inputStream.read(buffer).also { bufferLength = it }) != -1) {
                        fileOutput.write(buffer, 0, bufferLength)
                    }
                } finally {
                    inputStream.close()
                }
            } finally {
                // This runs even when reading fails, so the stream and connection are released. A
                // partly written file stays on disk.
                fileOutput.close()
                urlConnection.disconnect()
            }

            return file
        } catch (e: ConnectException) {
            e.printStackTrace()
            return ""
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
    }
}
