package app.storage2

import kotlinx.coroutines.flow.Flow
import lookupdao.MotherTongueDao
import lookupdao.MotherTongueDaoModel
import wx0.b
import wx0.c as toFlow

public class ContactStore(private val queries: MotherTongueDao) : ContactDao {
    override fun observeAll(): Flow<List<MotherTongueDaoModel>> =
        queries.getAll().toFlow().b()

    override suspend fun save(list: List<MotherTongueDaoModel>) {
        // Delete runs before the inserts, so the stored set afterwards equals list; an empty list
        // clears it.
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
