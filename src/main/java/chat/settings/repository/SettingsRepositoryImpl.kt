/*
 * Wraps a SettingsLocalRepository and forwards each of its three calls (all items, items by tag,
 * index of a message) unchanged, so it can stand wherever that interface is expected.
 */
package chat.settings.repository

import storage.SettingsLocalRepository
import com.moengage.inbox.core.model.InboxMessage

class SettingsRepositoryImpl(
    private val localRepository: SettingsLocalRepository
):SettingsLocalRepository
{
    override fun getSettingItems(): List<InboxMessage> {
        return localRepository.getSettingItems()
    }

    override fun getSettingsByTag(msgTag: String): List<InboxMessage> {
        return localRepository.getSettingsByTag(msgTag)
    }

    override fun getMessageIndex(message: InboxMessage): Int {
        return localRepository.getMessageIndex(message)
    }
}
