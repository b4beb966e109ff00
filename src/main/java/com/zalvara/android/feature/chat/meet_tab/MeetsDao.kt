/*
 * Room DAO for meet call logs, online meet members and per-profile BelleDex rows. Inserts replace
 * rows that share a primary key. Both observable queries sort newest first. The Distinct
 * properties wrap those queries so that observers receive only lists that differ from the previous
 * one.
 */
package com.zalvara.android.feature.chat.meet_tab

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class MeetsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertMeetLogs(logs: List<MeetsLog>)

    @get:Query("select * from MeetsLog ORDER BY lastTimeStampMills DESC")
    abstract val meetLogs: LiveData<List<MeetsLog>>

    /**
     * Each read of this property builds a new distinctUntilChanged wrapper around meetLogs,
     * comparing emitted lists by equality.
     */
    val meetLogsDistinct get() : LiveData<List<MeetsLog>> = meetLogs.distinctUntilChanged()

    @get:Query("select * from online_meet_member ORDER BY updatedAt DESC")
    abstract val onlineMeetMembersAsync: LiveData<List<OnlineMeetMember>>

    val onlineMembersDistinct get() : LiveData<List<OnlineMeetMember>> = onlineMeetMembersAsync.distinctUntilChanged()

    /**
     * Runs synchronously, and Room rejects queries on the main thread unless that is allowed, so
     * call it from a background thread.
     */
    @Query("select * from online_meet_member WHERE profileId=:profileId")
    abstract fun getOnlineMeetMember(profileId: String): OnlineMeetMember

    /**
     * The LiveData re-runs this query whenever online_meet_member changes, emitting only rows
     * whose ids are in the given list.
     */
    @Query("select * from online_meet_member WHERE profileId in (:profileIds)")
    abstract fun getSelectedOnlineMeetMember(profileIds: List<String>): LiveData<List<OnlineMeetMember>>


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertZalvaraMeetStatus(settings : List<BelleDex>)

    /**
     * Removes every online member row, and LiveData observers of this table then receive an empty
     * list.
     */
    @Query("DELETE FROM online_meet_member")
    abstract fun deleteAllOnlineMembers()

    @Query("DELETE FROM MeetsLog")
    abstract fun deleteAllMeetLogs()

}
