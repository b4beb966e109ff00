package app.files2

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

/**
 * Retrieves the file extension based on the mime type associated to the file.
 *
 * @param context context that will be used to retrieve the mime type.
 */
fun Uri.getExtension(context: Context): String? {
    // Returns null when the provider reports no type or the type has no known extension.
    return MimeTypeMap.getSingleton()
        .getExtensionFromMimeType(context.contentResolver.getType(this))
}

/**
 * Retrieves the name of the file, together with the extension separated by a
 * dot.
 *
 * @param context context that will be used to retrieve the name.
 */
fun Uri.getDisplayName(context: Context): String? {

    var name: String? = null

    // If the provider returns no cursor, the result stays null.
    context.contentResolver.query(this, null, null, null, null)
        ?.use {
            it.moveToFirst()
            name = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
        }

    return name
}

/**
 * Get size of the file associated to the [Uri].
 *
 * @param context context that will be used to retrieve the size
 */
fun Uri.getSize(context: Context): Long? {

    var size: Long? = null

    // As with the display name, a null cursor returns null.
    context.contentResolver.query(this, null, null, null, null)
        ?.use {
            it.moveToFirst()
            size = it.getLong((it.getColumnIndex(OpenableColumns.SIZE)))
        }

    return size
}
