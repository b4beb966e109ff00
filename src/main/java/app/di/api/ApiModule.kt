package app.di.api

import app.tracking6.EndpointClient
import app.tracking6.EventTracker
import app.tracking6.TrackingRepository
import app.tracking6.TrackingRepositoryImpl
import com.zalvara.android.data.network.soa_api.tracking.IApiHelper
import com.zalvara.android.data.network.soa_api.tracking.RetrofitApiHelperImpl
import dagger.Module
import dagger.Provides

/**
 * Binds the tracking endpoint's client: the Retrofit helper, the repository that sends events for
 * the signed-in member, and the event tracker the sign-in view models use.
 */
@Module
class ApiModule {

    @Provides
    fun bindApiHelper(impl: RetrofitApiHelperImpl): IApiHelper = impl

    @Provides
    fun provideTrackingRepository(impl: TrackingRepositoryImpl): TrackingRepository = impl

    @Provides
    fun provideEventTracker(client: EndpointClient): EventTracker = client
}
