/*
 * Supplies the total photo upload limit and whether uploading is allowed.
 */
package memberphoto.repository

interface PhotoUploadDataProvider {
    fun getUploadLimit(): Int
    fun isUploadAllowed(): Boolean
}
