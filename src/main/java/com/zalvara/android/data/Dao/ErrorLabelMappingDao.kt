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
    @Query("Select * FROM ErrorLabelMapping WHERE code Like :code")
    fun findById(code: String?): ErrorLabelMapping?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<ErrorLabelMapping>)
}
