/*
 * Pairs an image URI with the folder it belongs to.
 */
package gallery

data class GalleryFolder(val imageUri: String, val folder: Folder) {
    override fun toString(): String {
        return "GalleryFolder(imageUri=$imageUri, folder=$folder)"
    }
}
