/*
 * Binds the swipe tracker and the demo use case, and puts the swipe demo and container view models
 * into the ViewModel map under their classes. The container view model takes ProfileRepository
 * twice: once wrapped in a ProfilePagerLogic made here and once as is. It also takes the
 * SwipeTracker and DemoUsecase from this module. Nothing here is scoped, so each view model build
 * gets new SwipeTracker, DemoUsecase and ProfilePagerLogic objects. Whether the repositories are
 * shared depends on how their own bindings are scoped.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.connect.ConnectedRepository
import app.demo.DemoUsecase
import app.di.providers.RepositoryHolder
import app.di6.ViewModelKey
import app.inject.providers.ProfilePagingState
import app.predictor.SwipePredictor
import app.profile.actions.ProfileRepository
import app.swipe.events.RelationshipViewModelProvider
import app.swipe.events.SwipeMatchesContainerViewModel
import app.tooltip.SwitchToListTooltipUseCase
import app.tracking2.TrackerManager
import app.tracking5.CrossPlatformSwipeTracker
import app.tracking5.SwipeTracker
import app.undo.UndoUsecase
import com.zalvara.android.data.models.ProfilePagerLogic
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.tracking.crossplatform_snow_plow.CrossPlatformProjectTracking
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import matches.onboarding.ProfileTypeOnBoardingStore

/** Bindings of the matches swipe stack's container. */
@Module
class SwipeStackModule {

    /**
     * Both view models ask for the SwipeTracker key, and each request wraps the
     * CrossPlatformProjectTracking in a new CrossPlatformSwipeTracker.
     */
    @Provides
    fun provideSwipeTracker(tracking: CrossPlatformProjectTracking): SwipeTracker =
        CrossPlatformSwipeTracker(tracking)

    /**
     * Only the container view model asks for DemoUsecase. It is built over PreferenceUtil, while
     * the container view model also receives IPreferenceHelper separately.
     */
    @Provides
    fun provideDemoUsecase(preferences: PreferenceUtil): DemoUsecase = DemoUsecase(preferences)

    /** The swipe demo's view model (ProviderFactory's form). */
    @Provides
    @IntoMap
    @ViewModelKey(RepositoryHolder::class)
    fun provideSwipeDemoViewModel(profileRepo: ProfileRepository, viewTracking: SwipeTracker): ViewModel =
        RepositoryHolder(profileRepo, viewTracking)

    /** Each container gets its own pager over the shared profile repository. */
    @Provides
    @IntoMap
    @ViewModelKey(SwipeMatchesContainerViewModel::class)
    fun provideSwipeMatchesContainerViewModel(
        pageRepo: ProfilePagingState,
        profileRepo: ProfileRepository,
        undoUsecase: UndoUsecase,
        connectRepo: ConnectedRepository,
        swipePredictor: SwipePredictor,
        relationshipViewModelProvider: RelationshipViewModelProvider,
        profileOptionUsecase: IProfileOption.UseCase,
        trackerManager: TrackerManager,
        viewTracking: SwipeTracker,
        demoUsecase: DemoUsecase,
        switchToListTooltipUseCase: SwitchToListTooltipUseCase,
        valuePropStore: ProfileTypeOnBoardingStore,
        preferenceHelper: IPreferenceHelper
    ): ViewModel = SwipeMatchesContainerViewModel(
        pageRepo,
        ProfilePagerLogic(profileRepo),
        undoUsecase,
        connectRepo,
        swipePredictor,
        profileRepo,
        relationshipViewModelProvider,
        profileOptionUsecase,
        trackerManager,
        viewTracking,
        demoUsecase,
        switchToListTooltipUseCase,
        valuePropStore,
        preferenceHelper
    )
}
