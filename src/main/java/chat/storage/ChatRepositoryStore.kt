package chat.storage

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import lookupdao.CountryPhoneCodeDao
import lookupdao.CountryPhoneCodeDaoModel

/** The country phone codes' table, read and replaced through its SQLDelight queries. */
class ChatRepositoryStore(private val queries: CountryPhoneCodeDao) : ChatRepository {

    override fun find(id: Long): CountryPhoneCodeDaoModel? = queries.getByCode(id).executeAsOneOrNull()

    override suspend fun fetchAll(): List<CountryPhoneCodeDaoModel> = queries.getAll().executeAsList()

    /** Emits the stored rows now and again after each change to the table. */
    override fun observeAll(): Flow<List<CountryPhoneCodeDaoModel>> = callbackFlow {
        val query = queries.getAll()
        val listener = object : Query.Listener {
            override fun queryResultsChanged() {
                trySend(query.executeAsList())
            }
        }
        query.addListener(listener)
        send(query.executeAsList())
        awaitClose { query.removeListener(listener) }
    }

    override suspend fun save(list: List<CountryPhoneCodeDaoModel>) {
        // The stored set is replaced whole, in one transaction.
        queries.transaction {
            queries.deleteAll()
            list.forEach { queries.insert(it) }
        }
    }
}
