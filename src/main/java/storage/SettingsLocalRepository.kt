package storage

import com.moengage.inbox.core.model.InboxMessage

/** The settings messages kept on the device (chat.settings' repository reads them through it). */
interface SettingsLocalRepository {

    fun getSettingItems(): List<InboxMessage>

    fun getSettingsByTag(msgTag: String): List<InboxMessage>

    fun getMessageIndex(message: InboxMessage): Int
}
