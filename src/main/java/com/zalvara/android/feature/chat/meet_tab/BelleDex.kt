/*
 * Room entity for table belleDex, holding two ZalvaraBelleDex values per profile and keyed by
 * profileId, so each profile has at most one row.
 */
package com.zalvara.android.feature.chat.meet_tab

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalvara.android.data.network.models.ZalvaraBelleDex

@Entity(tableName = "belleDex")
data class BelleDex(
        @PrimaryKey
        val profileId: String,
        val zalvaraBelleDex: ZalvaraBelleDex,
        val audioBelleDex: ZalvaraBelleDex
)
