/*
 * Wires the advanced search screens: it binds the repository implementation and builds the view
 * model, its factory, the remote data source and the cache data source. It also supplies a lookup
 * database opened from a bundled asset. The DAO is taken from that database, so the cache source
 * and the factory share one database per module instance. No provider carries a scope annotation;
 * only the database is cached, by hand.
 */
package app.search.di

import android.content.Context
import app.advsearch.data.AdvancedSearchRemoteDataSource
import app.advsearch.data.LookupCacheDataSource
import app.advancedsearch.repository.SearchLookupRepository
import app.di6.AppExecutors
import advancedsearch.viewmodel.AdvancedSearchViewModel
import com.huma.room_for_asset.RoomAsset
import com.zalvara.android.data.network.zend_api.base.BaseAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.advanced_search.dataLayer.dao.LookupDao
import com.zalvara.android.feature.advanced_search.dataLayer.database.LookupDatabase
import com.zalvara.android.feature.advanced_search.dataLayer.repository.AdvancedSearchRepoImp
import com.zalvara.android.feature.advanced_search.dataLayer.repository.ICacheDataSource
import com.zalvara.android.feature.advanced_search.dataLayer.repository.IRemoteDataSource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import vm.AdvancedSearchViewModelFactory
import javax.inject.Provider
import retrofit2.Retrofit

@Module
class AdvancedSearchModule {

    /**
     * Binds AdvancedSearchRepoImp as SearchLookupRepository, so Dagger must be able to build
     * AdvancedSearchRepoImp itself.
     */
    @Provides
    fun provideAdvancedSearchRepo(impl: AdvancedSearchRepoImp): SearchLookupRepository = impl

    /**
     * Unscoped, so every injection point gets a new AdvancedSearchViewModel from the same four
     * dependencies.
     */
    @Provides
    fun provideAdvancedSearchManager(
        iAdvancedSearchRepo: SearchLookupRepository,
        appExecutors: AppExecutors,
        iPreferenceHelper: IPreferenceHelper,
        inActiveUserSeparatorExperiment: ExperimentBucket
    ): AdvancedSearchViewModel
    {

        return AdvancedSearchViewModel(iAdvancedSearchRepo, appExecutors,iPreferenceHelper,inActiveUserSeparatorExperiment)
    }

    @Provides
    fun provideCacheDataSource(lookupDao: LookupDao): ICacheDataSource = LookupCacheDataSource(lookupDao)

    /**
     * The native client comes from the BaseAPI singleton at provide time, not from the graph;
     * headers are passed as a Provider, so each get() asks Dagger again.
     */
    @Provides
    fun provideRemoteDataSource(
        context: Context,
        soaRetrofit: Retrofit,
        iPreferenceHelper: IPreferenceHelper,
        soaHeaderBundle: Provider<Map<String,String>>
    ): IRemoteDataSource =
        AdvancedSearchRemoteDataSource(context, soaRetrofit, BaseAPI.getInstance().getZendNativeClient(), iPreferenceHelper,soaHeaderBundle)

    private var lookupDatabase: LookupDatabase? = null

    /**
     * Opens the bundled "preferences.sqlite" asset through RoomAsset once per module instance
     * and reuses that database for later requests.
     */
    @Provides
    @Synchronized
    fun provideLookupDatabase(context: Context): LookupDatabase =
        lookupDatabase ?: RoomAsset.databaseBuilder(context, LookupDatabase::class.java,"preferences.sqlite").build().also { lookupDatabase = it }

    @Provides
    fun provideAdvancedSearchViewModelFactory(iAdvancedSearchRepo: SearchLookupRepository,appExecutors: AppExecutors,iPreferenceHelper: IPreferenceHelper,lookupDao: LookupDao): AdvancedSearchViewModelFactory = AdvancedSearchViewModelFactory(iAdvancedSearchRepo, appExecutors,iPreferenceHelper,lookupDao)

    /**
     * Every LookupDao request goes through provideLookupDatabase, so the cache source and the view
     * model factory share the cached database.
     */
    @Provides
    fun provideLookupDao(db: LookupDatabase) : LookupDao = db.lookupDao()
}
