/*
 * Wraps ContentResolver stream access and FileProvider URI creation for files in app storage.
 * createFile makes sure a file exists at an absolute path, creating any missing parent
 * directories, and then turns it into a content URI through getFileProviderUri. That URI can then
 * be opened with inputStream or outputStream.
 */
package com.zalvara.android.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import com.yadavshaadi.android.R
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import java.io.OutputStream

class FileRepository {
    companion object {

        /**
         * Each call throws FileNotFoundException when the resolver cannot open the URI.
         */
        @Throws(FileNotFoundException::class)
        fun inputStream(context: Context, contentUri: Uri): InputStream? {
            return context.contentResolver.openInputStream(contentUri)
        }

        @Throws(FileNotFoundException::class)
        fun outputStream(context: Context, contentUri: Uri): OutputStream? {
            return context.contentResolver.openOutputStream(contentUri)
        }

        /**
         * Returns null if any step throws, including getUriForFile rejecting a file outside the
         * provider's configured paths. With deleteExisting false an existing file is kept
         * unchanged; with true it is deleted and recreated empty.
         */
        fun createFile(context: Context, filepath: String, deleteExisting: Boolean = false): Uri? {
            var uriOfCreatedFile: Uri? = null
            try {
                val file = File(filepath)
                if (file.exists()) {
                    if (deleteExisting) {
                        file.delete()
                        file.createNewFile()
                    }
                } else {
                    // The parent is the path without its last segment, e.g. "/a/b/c.txt" gives
                    // "/a/b", which mkdirs creates together with any missing ancestors.
                    val path = "${filepath.split("/").dropLast(1).joinToString("/")}"
                    File(path).mkdirs()
                    file.createNewFile()
                }
                uriOfCreatedFile = getFileProviderUri(context, file)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return uriOfCreatedFile
        }

        /**
         * The authority is a fixed prefix joined to the file_provider_name string resource and
         * must match the provider authority declared in the manifest. A null argument returns null
         * instead of throwing.
         */
        fun getFileProviderUri(context: Context, filePath: String?): Uri? {
            filePath?.let {
                return FileProvider.getUriForFile(context, "com.yadavshaadi.android" + context.getString(R.string.file_provider_name), File(filePath))
            }
            return null
        }

        fun getFileProviderUri(context: Context, file: File?): Uri? {
            file?.let {
                return FileProvider.getUriForFile(context, "com.yadavshaadi.android" + context.getString(R.string.file_provider_name), file)
            }
            return null
        }
    }
}
