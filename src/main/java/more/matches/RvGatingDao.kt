package more.matches

import androidx.room.Dao

/**
 * The database's recent-visitor gating DAO. No caller queries through it yet, so it declares no queries.
 */
@Dao
interface RvGatingDao
