package com.zalvara.android.data.Dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The texts shown for an API message short code: a header and a message (row of the
 * ErrorLabelMapping table, keyed by code).
 */
@Entity(tableName = "ErrorLabelMapping")
data class ErrorLabelMapping(
    @PrimaryKey
    @ColumnInfo(name = "code")
    val key: String,
    @ColumnInfo(name = "header")
    val header: String?,
    @ColumnInfo(name = "message")
    val message: String?
) {
    /** The short code (the table's "code" column). */
    val code: String
        get() = key
}
