package app.injection.start

import android.content.Context
import app.birthyear.BirthYearProvider
import app.chat.db.ChatDatabase
import app.coroutines.AppCoroutineDispatchers2
import app.lookup.network.LookupMasterLocalRepository
import app.lookup.network.LookupRemoteApi
import app.lookup.repository.LookupRepository
import app.lookup.repository.LookupRepository2
import app.network.ClientProvider
import app.storage2.ContactStore
import app.storage2.ListingStore
import app.storage2.ReminderStore
import app.storage2.SyncStore
import com.zalvara.SoaHeaders
import dagger.Module
import dagger.Provides
import datetime.DateHelper
import datetime.DateSource
import member.session.AccessTokenProvider
import member.session.MemberSessionData
import partner.preference.display.IxbeNorRepository
import preferences.AssetFileLoader
import preferences.PreferenceStore
import javax.inject.Provider

/**
 * The lookup lists of the profile forms: the bundled master (religions, mother tongues, countries,
 * photo privacy options) imported into the lookup database's tables, the other lists fetched from
 * the lookup API.
 */
@Module
abstract class LookupBindingsModule {

    companion object {

        /**
         * The master's four stored lists live in the lookup database; the API is called with the SOA
         * headers current at each request.
         */
        @Provides
        @JvmStatic
        fun provideLookupRepository(
            dateSource: DateSource,
            dispatchers: AppCoroutineDispatchers2,
            context: Context,
            gateway: ClientProvider,
            soaHeaders: Provider<SoaHeaders>,
            apiDomains: MemberSessionData,
            accessTokenProvider: AccessTokenProvider,
            localStorage: PreferenceStore,
            database: ChatDatabase,
            ixbeNorRepository: IxbeNorRepository
        ): LookupRepository = LookupRepository2(
            BirthYearProvider(dateSource),
            dispatchers,
            LookupMasterLocalRepository(AssetFileLoader(context)),
            LookupRemoteApi(gateway, { soaHeaders.get() }, apiDomains, accessTokenProvider),
            localStorage,
            SyncStore(database.religionDao),
            ContactStore(database.motherTongueDao),
            ListingStore(database.countryDao),
            ReminderStore(database.garveVelOptionDao),
            ixbeNorRepository,
            LOOKUP_MASTER_DATA_VERSION
        )

        /** The device clock and calendar (the birth years of the living-since options count back from its year). */
        @Provides
        @JvmStatic
        fun provideDateSource(): DateSource = DateHelper()

        /** The version of the bundled lookup master (assets/lookupMaster.json). */
        private const val LOOKUP_MASTER_DATA_VERSION = "1"
    }
}
