package app.injection.start

import android.content.Context
import app.chat.db.ChatDatabase
import app.di.database.DatabaseDaoModule
import app.di.database.IxbeNorModule
import app.network.di2.LordeTorRepo
import app.network.di2.LordeTorRepository
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.stack.IStackInbox
import com.zalvara.android.feature.inbox.stack.StackInboxRepo
import contactfilter.data.RensaToSubValuesRepoImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import member.session.AccessTokenProvider
import member.session.MemberLoginProvider
import repository.MatchPoolSelectionsRepo

/**
 * Bindings that the screens of the program's start need for partner preferences and the inbox: the first commit's
 * modules that hold them are included here, and what no module binds is bound below.
 */
@Module(includes = [IxbeNorModule::class, DatabaseDaoModule::class])
abstract class PartnerInboxBindingsModule {

    /** The contextual photo layer's state (shown, dismissed, snoozed) kept in preferences and fetched from the API. */
    @Binds
    abstract fun bindLordeTorRepo(repository: LordeTorRepository): LordeTorRepo

    /**
     * The inbox's stack repository, as the first commit's StackInboxModule.provideStackRepoV2 binds it. That module is
     * not included: its other binding, a bare CoroutineDispatcher on the main thread, would be bound twice
     * (AccountDeleteModule binds it to the network executor, which ProfileDetailRepo blocks on with runBlocking).
     */
    @Binds
    abstract fun bindStackInboxRepo(repository: StackInboxRepo): IStackInbox.Repo

    /** The values a match pool option offers, from the lookup tables, with the option's chosen values marked. */
    @Binds
    abstract fun bindMatchPoolSelectionsRepo(repository: RensaToSubValuesRepoImpl): MatchPoolSelectionsRepo

    companion object {

        /**
         * The lookup, partner preference and privacy option tables that DatabaseDaoModule's DAOs read and write, in
         * one SQLite file opened once through SQLDelight's Android driver (the tables are made on first open).
         */
        @Provides
        @Singleton
        fun provideChatDatabase(context: Context): ChatDatabase =
            ChatDatabase.create(AndroidSqliteDriver(ChatDatabase.schema(), context, "ixbenor_lookup.db"))

        /** The signed-in member's login as stored at the moment it is read; none before sign-in. */
        @Provides
        fun provideMemberLoginProvider(preferenceHelper: IPreferenceHelper): MemberLoginProvider =
            object : MemberLoginProvider {
                override val memberLogin: String? get() = preferenceHelper.memberId?.takeIf { it.isNotEmpty() }
            }

        /**
         * The member's access token as stored at the moment a request is made (the partner preference APIs of
         * IxbeNorModule take it); none before sign-in.
         */
        @Provides
        fun provideAccessTokenProvider(preferenceHelper: IPreferenceHelper): AccessTokenProvider =
            object : AccessTokenProvider {
                override val accessToken: String? get() = preferenceHelper.getAbcToken()?.takeIf { it.isNotEmpty() }
            }
    }
}
