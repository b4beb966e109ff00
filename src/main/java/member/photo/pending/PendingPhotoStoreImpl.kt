/*
 * Keeps pending member photo records in a set loaded lazily from one JSON entry in a preference
 * store; each add, remove or clear changes the set and then rewrites the whole entry under the
 * same key.
 */
package member.photo.pending

import com.zalvara.kmm.members.member_photo.data.member_photo.repository.local.model.PendingMemberPhotoDaoModel
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import preferences.PreferenceStore

class PendingPhotoStoreImpl(
    private val localStorage: PreferenceStore,
) : PendingPhotoStore {

    // Loaded once from storage; unreadable stored data falls back to an empty set
    private val pendingPhotosLazy: MutableSet<PendingMemberPhotoDaoModel> by lazy {
        val savedJson = localStorage.getString(STORAGE_KEY)
        if (savedJson != null) {
            try {
                // Saved data is decoded as a list, which matches the JSON array written from the
                // set in savePendingPhotos.
                kotlinx.serialization.json.Json.decodeFromString<List<PendingMemberPhotoDaoModel>>(
                    savedJson
                ).toMutableSet()
            } catch (e: Exception) {
                e.printStackTrace()
                mutableSetOf()
            }
        } else {
            mutableSetOf()
        }
    }
    private val tag = "PendingMemberPhotoDao"

    private val pendingPhotos: MutableSet<PendingMemberPhotoDaoModel>
        get() = pendingPhotosLazy

    private fun savePendingPhotos() {
        localStorage.putString(STORAGE_KEY, kotlinx.serialization.json.Json.encodeToString(pendingPhotos))
    }

    override suspend fun add(item: PendingMemberPhotoDaoModel) {
        pendingPhotos.add(item)
        savePendingPhotos()
    }

    override suspend fun removeByFilePath(filePath: String) {
        // Removes every record with that path, so zero or several may go; the set is saved even
        // when nothing matched.
        pendingPhotos.removeAll { it.filePath == filePath }
        savePendingPhotos()
    }

    /**
     * Returns a copy, so callers cannot change the held set through it.
     */
    override suspend fun getAll(): List<PendingMemberPhotoDaoModel> = pendingPhotos.toList()

    override suspend fun clearAll() {
        pendingPhotos.clear()
        savePendingPhotos()
    }

    companion object {
        private const val STORAGE_KEY = "PENDING_PHOTO_UPLOADS"
    }
}
