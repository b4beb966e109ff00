/*
 * Maps the Room database to its event-listing DAO, typed as BaseEventRepository.
 */
package modules

import com.zalvara.android.data.db.RoomAppDatabase
import fenterio.events.data.BaseEventRepository

class DatabaseModule {
    fun provideEventListingDao(db: RoomAppDatabase): BaseEventRepository {
        return db.fenteRioEventListingDao()
    }
}
