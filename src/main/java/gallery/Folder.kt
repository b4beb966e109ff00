/*
 * Value holding a folder's id and name, with a readable string form.
 */
package gallery

data class Folder(
    val folderId: String,
    val folderName: String,
) {
    override fun toString(): String {
        return "Folder(folderId=$folderId, folderName=$folderName)"
    }
}
