/*
 * Downloads the body at a URL into a new file in the app cache directory and reports the file's
 * path or an error kind. Firebase Performance wraps the connection, and the path resolver supplies
 * the file name. Any exception is printed and mapped to FILE_NOT_FOUND or INTERNET_ERROR.
 */
package app.image.storage

import android.content.Context
import app.files2.PathResolver
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.zalvara.kmm.members.member_photo.domain.upload_new_member_photo.usecase.IImageDownloader
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads image to a new file
 */
class ImageUrlDownloader(
    private val context: Context,
    private val fileInformationProvider: PathResolver,
) : IImageDownloader {

    override fun download(url: String): IImageDownloader.DownloadResult {
        try {
            val newUrl = URL(url)
            // A URL whose connection is not an HttpURLConnection, such as a file: URL, makes this
            // cast throw, which is reported as INTERNET_ERROR.
            val connection = FirebasePerfUrlConnection.instrument(newUrl.openConnection()) as HttpURLConnection

            connection.doInput = true
            connection.connect()
            // For an HTTP 404 or 410 status, this getter throws FileNotFoundException, which is
            // the case mapped to FILE_NOT_FOUND.
            val input = connection.inputStream
            try {
                // Because connection.url is read after connecting, it names the final URL once
                // redirects are followed, not necessarily the one passed in.
                val destFileName = fileInformationProvider.getFileNameFromUrl(connection.url)
                val destFile = File(context.cacheDir, System.currentTimeMillis().toString() + destFileName)

                FileOutputStream(destFile).use { out ->
                    input.copyTo(out)
                    out.flush()
                }

                return IImageDownloader.Success(
                    destFile.path,
                )
            } finally {
                // This runs before the Success value leaves the method and also when writing
                // fails.
                input.close()
                connection.disconnect()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()

            return IImageDownloader.Error(
                if (exception is FileNotFoundException) {
                    // FileOutputStream also throws FileNotFoundException when the cache file
                    // cannot be created, so local failures land here too.
                    IImageDownloader.Errors.FILE_NOT_FOUND
                } else {
                    IImageDownloader.Errors.INTERNET_ERROR
                },
            )
        }
    }
}
