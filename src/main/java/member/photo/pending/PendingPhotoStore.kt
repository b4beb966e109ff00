/*
 * Declares suspend operations to add, remove by file path, list and clear pending member photo
 * records held in storage.
 */
package member.photo.pending

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel

interface PendingPhotoStore {
    suspend fun add(item: PendingMemberPhotoDaoModel)
    suspend fun removeByFilePath(filePath: String)
    suspend fun getAll(): List<PendingMemberPhotoDaoModel>
    suspend fun clearAll()
}
