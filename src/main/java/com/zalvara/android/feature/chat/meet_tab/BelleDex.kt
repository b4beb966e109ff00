package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.data.network.models.ZalvaraBelleDex

/**
 * One row per profileId; inserting the same id again replaces the row.
 */
@Entity(tableName = "meet_settings")
data class BelleDex(
        @PrimaryKey
        val profileId: String,
        @Embedded(prefix = "video")
        val zalvaraBelleDex: ZalvaraBelleDex,
        @Embedded(prefix = "audio")
        val audioBelleDex: ZalvaraBelleDex
)
