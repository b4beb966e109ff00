/*
 * Replaces the stored rows with the given list: inside one DAO transaction it deletes every row,
 * then inserts each mapped item.
 */
package app.chat.repository

import horoscope.manglik.HoroscopeManglikDao
import lookup.network.ppmodel.ValueDisplayWrapper

class ChatSnapshotRepository(private val queries: HoroscopeManglikDao) : ChatRepository {

  override suspend fun save(list: List<ValueDisplayWrapper>) {
    queries.transaction {
      queries.deleteAll()
      list.forEach { queries.insert(it.toEntity()) }
    }
  }

}
