/*
 * Binds the search screens' repository interfaces and registers their view models in the ViewModel
 * map keyed by class, which the app's ViewModelFactory reads. Abstract Binds methods alias classes
 * Dagger can already build. The companion's Provides methods construct view models whose
 * constructors need explicit arguments. RefineViewModel is provided as a plain type rather than
 * into the map.
 */
package app.search.di

import androidx.lifecycle.ViewModel
import app.advancedsearch.repository.SearchLookupRepository
import app.coroutines.AppCoroutineDispatchers2
import app.di.presenters.ProfilePresenter
import app.di6.AppExecutors
import app.di6.ViewModelKey
import app.inject.providers.ProfilePagingState
import app.moreMatches.state.MoreMatchesViewModel
import app.profile.PreferenceProfileRepo
import app.profile.ProfileRepo
import app.profile.actions.ProfileRepository
import com.zalvara.android.data.preference.IPreferenceHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import kotlinx.coroutines.Dispatchers
import refine.RefineViewModel
import refinescreen.RefineRepository
import refinescreen.RefineRepositoryImpl
import vm.SearchByIdViewModel
import advancedsearch.viewmodel.AdvancedSearchViewModel
import app.veltavel.di.ElnoLiaViewModel
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Bindings of the search, refine, account-settings and account-deletion screens: their
 * repositories and the view models the app's ViewModelFactory builds for them.
 */
@Module
abstract class SearchModule {

    /**
     * Requests for ProfileRepo receive PreferenceProfileRepo, which Dagger must be able to
     * construct itself.
     */
    @Binds
    abstract fun bindProfileRepo(repo: PreferenceProfileRepo): ProfileRepo

    /**
     * Requests for RefineRepository receive RefineRepositoryImpl in the same way.
     */
    @Binds
    abstract fun bindRefineRepository(repo: RefineRepositoryImpl): RefineRepository

    /**
     * Adds ProfilePresenter to the map under its own class; a second entry with the same key would
     * fail the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProfilePresenter::class)
    abstract fun bindProfilePresenter(viewModel: ProfilePresenter): ViewModel

    /** The sticker layer over the search by criteria screen. */
    @Binds
    @IntoMap
    @ViewModelKey(ElnoLiaViewModel::class)
    abstract fun bindElnoLiaViewModel(viewModel: ElnoLiaViewModel): ViewModel

    /**
     * The Provides methods sit in the companion because the module is abstract; Dagger calls them
     * without a module instance.
     */
    companion object {
        /**
         * Each call builds a new SearchByIdViewModel from the lookup repository, the executors and
         * the preferences.
         */
        @Provides
        @IntoMap
        @ViewModelKey(SearchByIdViewModel::class)
        fun provideSearchByIdViewModel(
            repository: SearchLookupRepository,
            executors: AppExecutors,
            preferenceHelper: IPreferenceHelper
        ): ViewModel = SearchByIdViewModel(repository, executors, preferenceHelper)

        /** Search by criteria, as the first commit's AdvancedSearchModule built it. */
        @Provides
        @IntoMap
        @ViewModelKey(AdvancedSearchViewModel::class)
        fun provideAdvancedSearchViewModel(
            repository: SearchLookupRepository,
            executors: AppExecutors,
            preferenceHelper: IPreferenceHelper,
            inActiveUserSeparatorExperiment: ExperimentBucket
        ): ViewModel = AdvancedSearchViewModel(repository, executors, preferenceHelper, inActiveUserSeparatorExperiment)

        /**
         * MoreMatchesViewModel reads profiles through ProfileRepository and tracks paging with
         * ProfilePagingState, both resolved from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(MoreMatchesViewModel::class)
        fun provideMoreMatchesViewModel(repo: ProfileRepository, pageRepo: ProfilePagingState): ViewModel =
            MoreMatchesViewModel(repo, pageRepo)

        /** The refine screens' navigation (which selection screen, apply, reset). */
        @Provides
        fun provideRefineNavigationViewModel(dispatchers: AppCoroutineDispatchers2): RefineViewModel =
            RefineViewModel(dispatchers)
    }
}
