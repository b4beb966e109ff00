/*
 * Provides a Room database and its DAOs to a Dagger graph. Every DAO provider takes the
 * RoomAppDatabase made by provideRoomDatabase and returns one accessor of it, so a DAO can be
 * injected wherever the graph supplies a Context. Each binding is keyed by its declared return
 * type.
 */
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
import dagger.Module
import dagger.Provides

@Module
class RoomModule {

    // Room database
    @Provides
    fun provideRoomDatabase(context: Context): RoomAppDatabase {
        // Creation is left to RoomAppDatabase.getDatabase. No scope annotation is on this method,
        // so Dagger calls it for each dependent that needs the database, and whether they share
        // one instance depends on getDatabase.
        val results: RoomAppDatabase =
            RoomAppDatabase.getDatabase(context)
        return results
    }

    @Provides

    fun provideRvGatingDao(db: RoomAppDatabase): RvGatingDao =
        db.rvGatingDao()

    @Provides
    fun providesRelationshipDao(db: RoomAppDatabase): RelationshipRepository {
        return db.relationshipDao()
    }

    @Provides

    fun providesProfileDetailDao(db: RoomAppDatabase): ProfileRepository {
        return db.profileDao()
    }

    @Provides

    fun providesProfileTypeDetailDao(db: RoomAppDatabase): ProfileTypeDao = db.profileTypeDao()

    @Provides

    fun providesInvitationDataDao(db: RoomAppDatabase): InboxDataDao {
        return db.inboxDataDao()
    }

    @Provides

    fun providesPhonebookDao(db: RoomAppDatabase): ProfileContactRepository {
        return db.phonebookDao()
    }

    @Provides

    fun providesPhotoStatusDao(db: RoomAppDatabase): PhotoRequestDao {
        return db.profilePhotoDao()
    }

    @Provides
    fun providesNotificationDao(db: RoomAppDatabase): NotificationDao {
        // NotificationDao is served by eoiNotificationDao(), so the method names on both sides
        // differ.
        return db.eoiNotificationDao()
    }
        @Provides
        fun providesMeetsDao(db: RoomAppDatabase): MeetsDao {
            return db.meetsDao()
        }



    @Provides



    fun providesErrorLabelMapper(db: RoomAppDatabase): ErrorLabelMappingDao{
        return db.errorLabels()
    }
}
