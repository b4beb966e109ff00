package image.processing

/**
 * Results come back as a name-keyed map whose values are never null; null when the image could not be compressed.
 */
interface ImageProcessor {
    fun compressImage(filePath: String, quality: Int): HashMap<String, Any>?
}
