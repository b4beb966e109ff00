package app.inject.rensato

import android.content.Context
import androidx.room.Room
import app.search.options.PreferenceLookup
import app.search.options.RensaToSelector
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.match_pool_screens_soa.data.db.RensaToDatabase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The match pool screens' databases: the member's selected contact filters (cleared at logout), their
 * DAO, and the lookups the options are read from (the committed LookupDaoFactory, RensaToDaoFactory and
 * RensaToDatabaseFactory are this module's factories).
 */
@Module
class RensaToModule {
    @Provides
    @Singleton
    fun createRensaToDatabase(context: Context): RensaToDatabase =
        Room.databaseBuilder(context, RensaToDatabase::class.java, RensaToDatabase.NAME)
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    fun createRensaToDao(database: RensaToDatabase): RensaToSelector = database.getContactFilterDao()

    @Provides
    fun createLookupDao(database: LookupDatabase): PreferenceLookup = database.lookupDaoV2()
}
