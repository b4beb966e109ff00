/*
 * Defines how to read and save a restore id keyed by member login.
 */
package garmefen

interface RestoreIdStore {
    suspend fun getRestoreId(memberLogin: String): String?
    suspend fun setRestoreId(memberLogin: String, id: String)
}
