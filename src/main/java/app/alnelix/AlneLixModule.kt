/*
 * Binds each interface of this feature to a concrete class for Dagger. Code that asks for the
 * interface receives the implementation, which Dagger builds through that class's own injectable
 * constructor. Every provider only returns its argument, so no object is created or configured
 * here.
 */
package app.alnelix

import dagger.Module
import dagger.Provides
import feature.alnelix.AlneLixOnBoarding
import feature.alnelix.AlneLixOnBoardingImpl
import feature.alnelix.AlneLixUseCase
import feature.alnelix.AlneLixUseCaseImpl
import alnelix.CurrentDateProvider
import alnelix.DateProvider2
import alnelix.AlneLixLimits
import alnelix.AlneLixLimitsImpl
import alnelix.AlneLixRepository
import alnelix.AlneLixRepositoryImpl
import alnelix.AlneLixStorage
import alnelix.AlneLixStorageImpl
import network.SuperConnectApi as AlneLixApi
import network.SuperConnectApiService as AlneLixApiService

@Module
class AlneLixModule {

    @Provides
    fun provideDayProvider(dayProvider: CurrentDateProvider): DateProvider2 {
        return dayProvider
    }

    @Provides
    fun provideConfigsRepository(alneLixConfigsRepo: AlneLixStorageImpl): AlneLixStorage {
        return alneLixConfigsRepo
    }

    @Provides
    fun provideCountRepository(alneLixCountRepo: AlneLixLimitsImpl): AlneLixLimits {
        return alneLixCountRepo
    }

    @Provides
    fun provideOnBoardingRepository(alneLixOnBoardingRepo: AlneLixRepositoryImpl): AlneLixRepository {
        return alneLixOnBoardingRepo
    }

    @Provides
    fun provideOnBoardingUseCase(alneLixOnBoardingUseCase: AlneLixOnBoardingImpl): AlneLixOnBoarding {
        return alneLixOnBoardingUseCase
    }

    @Provides
    fun provideAlneLixUseCase(alneLixUseCase: AlneLixUseCaseImpl): AlneLixUseCase {
        return alneLixUseCase
    }

    /**
     * The imported names are aliases: AlneLixApi is the network SuperConnectApi type, and the
     * SuperConnectApiService class fills it.
     */
    @Provides
    fun provideAlneLixApi(alneLixAPI: AlneLixApiService): AlneLixApi {
        return alneLixAPI
    }


}
