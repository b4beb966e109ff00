/*
 * Registers the inbox screens' view models into the ViewModel map and builds their data sources.
 * The two @Binds entries take view models the graph must build itself, while the companion's
 * @Provides methods build the rest by hand. Counts come from BatchApiClient through
 * CountRemoteDataProvider, whose CountResponseProcessor is given the injected
 * ProfileCountViewModel, and CountRepo holds both that provider and the same counts object. The
 * stack inbox view model gets the sorting ExperimentBucket wrapped in an ExperimentGate, together
 * with the StackRedirectionStateProvider that HubModule makes a singleton.
 */
package app.injection

import android.content.Context
import androidx.lifecycle.ViewModel
import app.deletion.gallery.GalleryModule
import app.deletion.gallery.GalleryRepository
import app.deletion.gallery.LocalGalleryViewModel
import app.deletion.gallery.MediaStoreGalleryRepository
import app.calrono.CalroNoUseCase
import app.di6.AppExecutors
import app.member.MemberRepository2
import app.count.ProfileCountViewModel
import app.di6.ViewModelKey
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import inbox.received.injection.InboxReceivedRefineSortingViewModelFactory
import app.auth.BatchApiClient
import app.inbox.mapping.ExperimentBucketGate
import app.profile.actions.PaginationState
import app.profile.counts.CountRepo
import app.profile.counts.CountResponseProcessor
import app.profile.counts.ProfileTypeFilter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.stack.IStackInbox
import com.zalvara.android.feature.inbox.stack.InboxEmptyNavigationUseCase
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel
import com.zalvara.android.repo.counts.CountRemoteDataProvider
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import feature.alnelix.AlneLixUseCase
import inbox.policy.ExperimentGate
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import listingstack.ListingStackViewModel
import redirection.StackRedirectionStateProvider
import app.tracking2.BannerStoppageTracker
import app.tracking2.DorvaNiaTapTracker
import app.tracking2.MatchesMBTracker
import app.tracking2.RatingTracker
import app.tracking8.NearMeTracker
import app.tracking2.TrackerManager
import app.tracking8.EventHandler
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoMap
import dagger.multibindings.IntoSet
import dagger.multibindings.Multibinds
import kotlinx.coroutines.Dispatchers

/** Bindings of the inbox, rate-us, account and notification-center screens (the phone book's: PhoneBookModule). */
@Module(includes = [app.phonebook.di.PhoneBookModule::class])
abstract class InboxModule {

    /** The received inbox's switch between the swipe stack and the list (SwitcherListingStackFragment). */
    @Binds
    @IntoMap
    @ViewModelKey(ListingStackViewModel::class)
    abstract fun bindListingStackViewModel(viewModel: ListingStackViewModel): ViewModel

    /** The inbox's Contacts tab (PhoneBookFragment). */
    @Binds
    @IntoMap
    @ViewModelKey(app.inject.profile.PhoneBookViewModel::class)
    abstract fun bindPhoneBookViewModel(viewModel: app.inject.profile.PhoneBookViewModel): ViewModel

    companion object {
        /**
         * Wraps a MediaStoreGalleryRepository over the injected Context in
         * GalleryModule().provideRepository, which decides the GalleryRepository returned.
         * Unscoped, so each request builds a new module and repository.
         */
        @Provides
        fun provideGalleryRepository(context: Context): GalleryRepository =
            GalleryModule().provideRepository(MediaStoreGalleryRepository(context))

        /**
         * The dispatcher is fixed to Dispatchers.IO here rather than injected, unlike CountRepo
         * below, which takes its CoroutineDispatcher from the graph.
         */
        @Provides
        @IntoMap
        @ViewModelKey(LocalGalleryViewModel::class)
        fun provideLocalGalleryViewModel(repo: GalleryRepository): ViewModel =
            LocalGalleryViewModel(repo, Dispatchers.IO)

        /** The received invitations as a stack (StackInboxFragment): counts, pages of senders, accept and decline. */
        @Provides
        @IntoMap
        @ViewModelKey(StackInboxViewModel::class)
        fun provideStackInboxViewModel(
            pagerShouldLoadChecker: PaginationState,
            stackRepo: IStackInbox.Repo,
            emptyCaseNavigationUsecase: InboxEmptyNavigationUseCase,
            countRepo: CountRepo,
            calroNoUseCase: CalroNoUseCase,
            preference: IPreferenceHelper,
            inboxSortingExperiment: ExperimentBucket,
            stackRedirectionStateProvider: StackRedirectionStateProvider,
            newInvitationNotificationRedirectionCase: ExperimentBucketGate
        ): ViewModel = StackInboxViewModel(
            pagerShouldLoadChecker, stackRepo, emptyCaseNavigationUsecase, countRepo, calroNoUseCase, preference,
            ExperimentGate(inboxSortingExperiment), stackRedirectionStateProvider, newInvitationNotificationRedirectionCase
        )

        /** The received inbox's refine sheet (InboxReceivedRefineDialogFragment): its sort and filter. */
        @Provides
        @IntoMap
        @ViewModelKey(InboxReceivedRefineSortingViewModel::class)
        fun provideInboxReceivedRefineSortingViewModel(preferenceHelper: IPreferenceHelper): ViewModel =
            InboxReceivedRefineSortingViewModelFactory.newInstance(preferenceHelper)

        /** The listings' counts: fetched in one batch call, kept in the app-wide ProfileCountViewModel. */
        @Provides
        fun provideCountRepo(
            batchApi: BatchApiClient,
            preferenceHelper: IPreferenceHelper,
            counts: ProfileCountViewModel,
            dispatcher: CoroutineDispatcher,
            alneLixUseCase: AlneLixUseCase,
            drAggregatorExperiment: Provider<ExperimentBucket>
        ): CountRepo = CountRepo(
            CountRemoteDataProvider(
                batchApi, preferenceHelper, CountResponseProcessor(counts, drAggregatorExperiment), ProfileTypeFilter(),
                dispatcher, alneLixUseCase, drAggregatorExperiment
            ),
            counts
        )
    }
}
