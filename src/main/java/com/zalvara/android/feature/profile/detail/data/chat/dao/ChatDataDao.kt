package com.zalvara.android.feature.profile.detail.data.chat.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class ChatDataDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun _insert(chatDataListDaoModel: List<ChatDataDaoModel>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun _insert(model: ChatDataDaoModel)

    @Query("UPDATE ChatDataDaoModel SET chatunreadMessagesCount=0 , chatunreadVideoCallCount=0, chatunreadChatCount=0 WHERE profileId IN (:profileIds)")
    abstract fun _resetAllCountWithProfileIds(profileIds: List<String>)

    @Query("Select * FROM ChatDataDaoModel")
    abstract fun all(): LiveData<List<ChatDataDaoModel>>

    @Query("Select profileId FROM ChatDataDaoModel")
    abstract fun allProfileIds(): List<String>

    @Query("Select * FROM ChatDataDaoModel")
    abstract fun allSync(): List<ChatDataDaoModel>

    @Query("DELETE from ChatDataDaoModel")
    abstract fun deleteAll()

    @Query("Select * FROM ChatDataDaoModel WHERE profileId=:profileId LIMIT 1")
    abstract fun findOne(profileId: String): ChatDataDaoModel?

    @Query("UPDATE ChatDataDaoModel SET chathideMessageInWindow=:hideMessage WHERE profileId=:profileId")
    abstract fun updateHideMessageInWindowInternal(profileId: String, hideMessage: Boolean)

    @Query("UPDATE ChatDataDaoModel SET chatunreadMessagesCount=:count WHERE profileId=:profileId")
    abstract fun updateUnreadMessageCount(profileId: String, count: Int)

    fun insert(chatDataListDaoModel: List<ChatDataDaoModel>) {
        _insert(chatDataListDaoModel)
    }

    /**
     * Replaces every stored row with the given list.
     */
    fun refresh(chatDataListDaoModel: List<ChatDataDaoModel>) {
        deleteAll()
        _insert(chatDataListDaoModel)
    }

    fun updateHideMessageInWindow(profileId: String, hideMessage: Boolean) {
        updateHideMessageInWindowInternal(profileId, hideMessage)
    }
}
