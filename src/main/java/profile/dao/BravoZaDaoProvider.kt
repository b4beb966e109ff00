/*
 * Returns the BravoZaDao taken from the RoomAppDatabase passed in.
 */
package profile.dao

import bravoza.BravoZaDao
import com.zalvara.android.data.db.RoomAppDatabase

class BravoZaDaoProvider() {
    fun provideBravoZaDao(db: RoomAppDatabase): BravoZaDao {
        return db.bravoZaDao()
    }

}
