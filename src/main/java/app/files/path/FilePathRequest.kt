package app.files.path

import android.net.Uri

/**
 * The content [uri] whose file FilePathProvider.makeFilePath copies (or compresses) to a local path.
 */
data class FilePathRequest(val uri: Uri)
