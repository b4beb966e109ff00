package image.processing

/**
 * Results come back as a name-keyed map whose values are never null.
 */
interface ImageProcessor {
    fun compressImage(filePath: String, quality: Int): HashMap<String, Any>
}
