/*
 * Builds the launch's objects from the graph: an AuthRepository bound to its implementation, the
 * preference helper from AppPreferenceHelper.getInstance, a fixed experiment bucket, and two
 * chains. Splash tracking runs GenericProjectTracking into GenericSplashTracker. Update handling
 * runs the battery gate into AppAttributesTracking, that into ProcessInAppUpdateUseCase, and the
 * use case into InAppUpdateManager. No provide method here carries a scope, so Dagger calls each
 * one again for every request.
 */
package app.injection

import android.content.Context
import app.auth.AuthRepository
import app.auth.AuthRepositoryImpl
import app.splash.GenericSplashTracker
import attributetrack.AttributeTrackApi
import battery.BatteryOptimizationChecker
import battery.BatteryOptimizationGate
import com.zalvara.android.data.models.relationship.IDateProvider
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.app_update.AppAttributesTrackRepo
import com.zalvara.android.feature.app_update.AppAttributesTracking
import com.zalvara.android.feature.app_update.data.repo.IInAppUpdateRepository
import com.zalvara.android.feature.app_update.in_app_update_manager.InAppUpdateManager
import com.zalvara.android.feature.app_update.usecase.ProcessInAppUpdateUseCase
import com.zalvara.android.utils.tracking.genericprojectv3.GenericProjectTracking
import com.zalvara.android.utils.tracking.snow_plow.SnowPlowKafkaTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import dagger.Module
import dagger.Provides
import javax.inject.Provider

/**
 * What the launch (the splash screen and its background refresh) is handed: the session, the
 * in-app update's manager and the splash tracking.
 */
@Module
object LaunchModule {

    /**
     * Binds the interface to whatever the graph builds for AuthRepositoryImpl; the impl's own
     * binding decides whether callers share one instance.
     */
    @Provides
    fun provideAuthRepository(impl: AuthRepositoryImpl): AuthRepository = impl

    /**
     * Exposes the concrete helper type through the same getInstance(context) call PreferenceModule
     * uses for IPreferenceHelper.
     */
    @Provides
    fun provideAppPreferenceHelper(context: Context): AppPreferenceHelper = AppPreferenceHelper.getInstance(context)

    /**
     * The experiment a bucket field stands for is not named where it is injected, so each one
     * resolves as a bucket the store does not hold does: A, the control.
     */
    @Provides
    fun provideExperimentBucket(): ExperimentBucket = ExperimentBucket.A

    /**
     * The inferred return type makes GenericProjectTracking itself the binding key, and
     * provideGenericSplashTracker asks for that key.
     */
    @Provides
    fun provideGenericProjectTracking(prefs: IPreferenceHelper, tracker: SnowPlowKafkaTracker) =
        GenericProjectTracking(prefs, tracker)

    @Provides
    fun provideGenericSplashTracker(tracking: GenericProjectTracking) = GenericSplashTracker(tracking)

    @Provides
    fun provideBatteryOptimizationGate(context: Context): BatteryOptimizationGate = BatteryOptimizationChecker(context)

    /**
     * AppAttributesTrackRepo is built here rather than taken from the graph, so each
     * AppAttributesTracking gets its own repo over the api.
     */
    @Provides
    fun provideAppAttributesTracking(api: AttributeTrackApi, gate: BatteryOptimizationGate) =
        AppAttributesTracking(AppAttributesTrackRepo(api), gate)

    @Provides
    fun provideProcessInAppUpdateUseCase(
        prefs: IPreferenceHelper,
        repo: IInAppUpdateRepository,
        tracking: AppAttributesTracking,
        dateProvider: IDateProvider
    ) = ProcessInAppUpdateUseCase(prefs, repo, tracking, dateProvider)

    /**
     * The bucket arrives as a Provider, so each get() calls provideExperimentBucket again, and
     * each read yields A.
     */
    @Provides
    fun provideInAppUpdateManager(
        context: Context,
        repo: IInAppUpdateRepository,
        useCase: ProcessInAppUpdateUseCase,
        dateProvider: IDateProvider,
        bucket: Provider<ExperimentBucket>
    ) = InAppUpdateManager(context, repo, useCase, dateProvider, bucket)
}
