/*
 * Provides the four chat DAOs as Hilt singletons, each obtained from the injected RoomAppDatabase.
 * Because every provider is marked @Singleton, one instance of each DAO is reused for all
 * injections for the life of the SingletonComponent.
 */
package app.di.chat

import app.chat.cache.ChatMessageDao
import app.chat.cache.ChatPaginationDao
import app.chat.profile.ChatProfileDao
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@InstallIn(SingletonComponent::class)
@Module
class ChatDaoModule {

    @Provides
    @Singleton
    fun provideChatDataDao(db: RoomAppDatabase): ChatDataDao {
        return db.chatDataDao()
    }

    @Provides
    @Singleton
    fun provideChatMessageDao(db: RoomAppDatabase): ChatMessageDao {
        return db.chatMessageDao()
    }

    @Provides
    @Singleton
    fun provideChatProfileDao(db: RoomAppDatabase): ChatProfileDao {
        return db.chatProfileDao()
    }

    /**
     * Exposed as ChatPaginationDao, although the database accessor is named
     * chatsPaginationIndexDao.
     */
    @Provides
    @Singleton
    fun provideChatsPaginationIndexDao(db: RoomAppDatabase): ChatPaginationDao {
        return db.chatsPaginationIndexDao()
    }
}
