package com.zalvara.android.data.db

import app.icons.ProfileRepository
import app.icons.RelationshipRepository
import android.content.Context
import com.zalvara.android.data.Dao.ErrorLabelMappingDao
import com.zalvara.android.data.Dao.notification.NotificationDao
import com.zalvara.android.feature.chat.meet_tab.MeetsDao
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import app.inject.providers.ProfileTypeDao
import app.photorequest.PhotoRequestDao
import more.matches.RvGatingDao
import app.profile.contact.ProfileContactRepository

/**
 * Hands out the database and the DAOs read from it. Each DAO provider takes the database as a
 * parameter and never opens one itself.
 */
class RoomModule {

    // Room database
    fun provideRoomDatabase(context: Context): RoomAppDatabase {
        val results: RoomAppDatabase =
            RoomAppDatabase.getDatabase(context)
        return results
    }

    fun provideRvGatingDao(db: RoomAppDatabase): RvGatingDao =
        db.rvGatingDao()

    /**
     * Several providers expose a DAO under another type name, such as relationshipDao() as
     * RelationshipRepository. The declared return type is what gets injected.
     */
    fun providesRelationshipDao(db: RoomAppDatabase): RelationshipRepository {
        return db.relationshipDao()
    }

    fun providesProfileDetailDao(db: RoomAppDatabase): ProfileRepository {
        return db.profileDao()
    }

    fun providesProfileTypeDetailDao(db: RoomAppDatabase): ProfileTypeDao = db.profileTypeDao()

    fun providesInvitationDataDao(db: RoomAppDatabase): InboxDataDao {
        return db.inboxDataDao()
    }

    fun providesPhonebookDao(db: RoomAppDatabase): ProfileContactRepository {
        return db.phonebookDao()
    }

    fun providesPhotoStatusDao(db: RoomAppDatabase): PhotoRequestDao {
        return db.profilePhotoDao()
    }

    /**
     * eoiNotificationDao() is the DAO handed out wherever a NotificationDao is requested.
     */
    fun providesNotificationDao(db: RoomAppDatabase): NotificationDao {
        return db.eoiNotificationDao()
    }
        fun providesMeetsDao(db: RoomAppDatabase): MeetsDao {
            return db.meetsDao()
        }



    fun providesErrorLabelMapper(db: RoomAppDatabase): ErrorLabelMappingDao{
        return db.errorLabels()
    }
}
