package com.zalvara.android.data.Dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Reads and stores the error label texts by short code.
 */
@Dao
interface ErrorLabelMappingDao {
    // An exact match is preferred; a code differing only in letter case is the fallback.
    @Query("Select * FROM ErrorLabelMapping WHERE code = :code COLLATE NOCASE ORDER BY code = :code DESC LIMIT 1")
    fun findById(code: String?): ErrorLabelMapping?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ErrorLabelMapping>)
}
