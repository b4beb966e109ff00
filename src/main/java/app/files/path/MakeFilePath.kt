/*
 * Turns a content URI from a request into a local file path, working on the disk IO dispatcher.
 * The extension is taken from the URI string by the path resolver. For png, jpg and jpeg it goes
 * to the image processor, and the path is read from the map that comes back. Any other extension
 * has its bytes copied into a file in the app's cache directory. A failed copy gives a response
 * with a null path rather than throwing.
 */
package app.files.path

import android.content.Context
import app.files.FileUriProvider
import app.files2.PathResolver
import com.zalvara.android.utils.AppCoroutineDispatchers
import image.processing.ImageProcessor
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.withContext

class MakeFilePath(
    private val context: Context,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val fileInformationProvider: PathResolver,
    private val imageCompressor: ImageProcessor,
    private val fileRepository: FileUriProvider,
) : FilePathProvider {


    /**
     * withContext moves the compression or the copy off the caller's dispatcher, and the call
     * suspends until the response is ready.
     */
    override suspend fun makeFilePath(requestDTO: FilePathRequest): FilePathResponse =
        withContext(appCoroutineDispatchers.diskIO) {
            // File path
            val filePath = requestDTO.uri.toString()
            // File extension
            val fileNameWithOutExtension: String = fileInformationProvider.getFileExtension(filePath)

            // Image File path
            if (isImageExtension(fileNameWithOutExtension.lowercase(Locale.ROOT))) {
                // This branch runs for png, jpg or jpeg in any letter case, because the check
                // above lowercases with Locale.ROOT. The 80 is passed to the processor as given.
                val compressMap: Map<String, Any?>? = imageCompressor.compressImage(filePath, 80)
                // A null map or a missing key gives a null path.
                return@withContext FilePathResponse(compressMap?.get(KEY_LOCAL_FILE_PATH)?.toString())
            }else {
                // Create a new file with a temporary name and original extension
                val fileName = "temp_file.$fileNameWithOutExtension"
                // The name depends only on the extension, so two non-image requests with the same
                // extension write the same cache file, and the later one overwrites the earlier.
                val outputFile = File(context.cacheDir, fileName)

                fileRepository.createUriForPath(outputFile.path, true)

                // A failed copy is logged and gives a null path.
                try {
                        // FileOutputStream creates or truncates the file. If the resolver returns
                        // null for the URI, no bytes are copied, and the empty file's path is
                        // still returned.
                        FileOutputStream(outputFile).use { outputStream ->
                            context.contentResolver.openInputStream(requestDTO.uri)?.use { inputStream ->
                                copyStream(inputStream, outputStream)
                            }
                            outputStream.flush()
                        }
                    } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext FilePathResponse(null)
                }
                return@withContext FilePathResponse(outputFile.path)
            }
        }

    /**
     * Copies in chunks until read returns 0 or -1. The caller owns both streams and closes them.
     */
    private fun copyStream(
        `in`: InputStream,
        out: OutputStream,
    ) {
        // DEFAULT_BUFFER_SIZE is Kotlin's 8192-byte constant.
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            val bytesRead: Int = `in`.read(buffer)
            if (bytesRead <= 0) {
                break
            }
            out.write(buffer, 0, bytesRead)
        }
    }

    /**
     * Matches three lowercase names exactly, so an input of "JPG" returns false unless the caller
     * lowercases it first.
     */
    private fun isImageExtension(extension: String): Boolean {
        val pngExtension = extension == "png"
        val jpgExtension = extension == "jpg"
        val jpegExtension = extension == "jpeg"

        return pngExtension || jpgExtension || jpegExtension
    }

    companion object {
        /**
         * Key read from the image processor's result map to get the compressed file's path.
         */
        private const val KEY_LOCAL_FILE_PATH = "key_local_file_path"
    }
}
