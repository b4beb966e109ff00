package com.zalvara.android.data.Dao.notification

import androidx.room.TypeConverter
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Stores an OffsetDateTime as ISO-8601 text (with its offset), a form SQLite's datetime() can read.
 */
object TimeStampTypeConverters {

    private val formatter: DateTimeFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    @TypeConverter
    fun fromOffsetDateTime(date: OffsetDateTime?): String? = date?.format(formatter)

    @TypeConverter
    fun toOffsetDateTime(value: String?): OffsetDateTime? =
        value?.let { formatter.parse(it, OffsetDateTime::from) }
}
